// Stand-in for kotlin-stdlib's StringsKt under an R8 name (g4.m): X is replace(old, new), every occurrence.
package g4;

import kotlin.text.StringsKt;

public final class m_2 {
    public static String X(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
