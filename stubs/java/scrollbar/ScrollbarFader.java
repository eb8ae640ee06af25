// Stand-in for RecyclerView FastScroller's private fade state: called members only.
package scrollbar;

import android.animation.ValueAnimator;

public class ScrollbarFader {
    public int animationState;
    public ValueAnimator animator;
}
