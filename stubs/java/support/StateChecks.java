// Stand-in for Hilt's Preconditions under the name the menu pages use.
package support;

import dagger.hilt.internal.Preconditions;

public final class StateChecks {
    public static void checkState(boolean state, String message) {
        Preconditions.checkState(state, message);
    }
}
