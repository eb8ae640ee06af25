// Stand-in for androidx ViewDragHelper's package-private members (continueSettling, setDragState):
// called members only.
package drag;

public class DragHelper {
    public int dragState;

    /**
     * Always false, so settling ends at once; ViewDragHelper returns true while still settling.
     */
    public boolean continueSettling() {
        return false;
    }

    public void setDragState(int state) {
        dragState = state;
    }
}
