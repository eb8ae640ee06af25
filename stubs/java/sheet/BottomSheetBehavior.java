// Stand-in for the private members of Material's BottomSheetBehavior that its settle runnable uses
// (M_3 drag helper, L_3 state, B(int) set state): called members only.
package sheet;

public class BottomSheetBehavior {
    public drag.DragHelper M_3;
    public int L_3;

    /**
     * This only stores the state; unlike BottomSheetBehavior, it tells no callbacks and makes no
     * accessibility updates.
     */
    public void B(int state) {
        L_3 = state;
    }
}
