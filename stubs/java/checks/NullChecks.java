// Stand-in: kotlin.jvm.internal.Intrinsics under another name (see runtime.Intrinsics);
// checkParameter and checkValue are its checkNotNullParameter and checkNotNullExpressionValue.
package checks;

public class NullChecks extends runtime.Intrinsics {
    public static void checkParameter(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void checkValue(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }
}
