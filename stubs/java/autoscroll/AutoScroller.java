// Stand-in for androidx AutoScrollHelper's private state (ListViewAutoScrollHelper): called members only.
package autoscroll;

import android.view.View;
import android.widget.ListView;

public class AutoScroller {
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;
    public final ScrollAnimator scroller = new ScrollAnimator();
    public View target;
    public ListView list;

    public boolean shouldAnimate() {
        // Always false; AutoScrollHelper asks whether the target can scroll.
        return false;
    }
}
