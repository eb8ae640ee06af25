// Stand-in for appcompat DropDownListView's private hover members (pendingRunnable,
// drawableStateChanged): called members only.
package widget;

public class PressableView {
    public Runnable pendingRunnable;

    public void drawableStateChanged() {
    }
}
