// Stand-in for recyclerview's RecyclerView.LayoutManager internals (its height field): called members only.
package recycler;

import android.view.View;

public abstract class LayoutManager {
    public int height;

    public abstract View getChildAt(int index);

    public abstract int getPaddingTop();

    public abstract int getPaddingBottom();
}
