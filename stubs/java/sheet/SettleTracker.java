// Stand-in for Material's BottomSheetBehavior.StateSettlingTracker (private): called members only.
package sheet;

public class SettleTracker {
    public boolean posted;
    public Object behavior;
    public int targetState;

    /**
     * This is empty; unlike StateSettlingTracker, it neither records the target nor posts the
     * settle runnable.
     */
    public void continueSettlingTo(int state) {
    }
}
