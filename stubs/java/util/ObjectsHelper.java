// Stand-in for androidx.core's ObjectsCompat.equals under the name MultiAdapter uses.
package util;

import java.util.Objects;

public final class ObjectsHelper {
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
