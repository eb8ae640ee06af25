// Stand-in for FragmentManager's internal execPendingActions(boolean) (y): called members only.
package androidx.fragment.app;

public class N_2 {
    public boolean y(boolean allowStateLoss) {
        return false;
    }
}
