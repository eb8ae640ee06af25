// Stand-in for kotlin-stdlib's StringsKt under an R8 name (g4.f): Q is trimMargin() with the "|" margin.
package g4;

import kotlin.text.StringsKt;

public final class f_2 {
    public static String Q(String text) {
        return StringsKt.trimMargin(text, "|");
    }
}
