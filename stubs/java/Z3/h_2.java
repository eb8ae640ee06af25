// Stand-in for kotlin.jvm.internal.Intrinsics under its R8 name (Z3.h): e/d as in runtime.Intrinsics, b is checkNotNull, a is areEqual.
package Z3;

public class h_2 extends runtime.Intrinsics {
    public static void b(Object value) {
        checkNotNull(value);
    }

    public static boolean a(Object first, Object second) {
        return areEqual(first, second);
    }
}
