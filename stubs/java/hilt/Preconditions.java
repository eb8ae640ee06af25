// Stand-in for Hilt's Preconditions under the name the home screen uses.
package hilt;

public final class Preconditions {
    public static void checkState(boolean state, String message) {
        dagger.hilt.internal.Preconditions.checkState(state, message);
    }
}
