// Stand-in for FragmentManager's internals (obfuscated name): execPendingActions (y), the pending
// permission requests (E) and the fragment store (c): called members only.
package androidx.fragment.app;

import java.util.ArrayDeque;

public class N_2 {
    public final ArrayDeque<Object> E = new ArrayDeque<>();
    public final Store c = new Store();

    public boolean y(boolean allowStateLoss) {
        // Executes nothing, unlike FragmentManager's execPendingActions.
        return false;
    }

    /** FragmentStore: j finds an active fragment by its id. */
    public static class Store {
        public Object j(String who) {
            return null;
        }
    }
}
