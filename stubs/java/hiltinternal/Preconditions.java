// Stand-in: Hilt's internal Preconditions under the name the locations screen uses.
package hiltinternal;

public final class Preconditions {
    public static void checkState(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessageTemplate, errorMessageArgs);
    }
}
