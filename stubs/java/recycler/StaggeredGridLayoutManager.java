// Stand-in for StaggeredGridLayoutManager's private checkForGaps (y0): called members only.
package recycler;

public class StaggeredGridLayoutManager {
    /**
     * This is always false, so gaps are never found and no relayout is requested, unlike
     * checkForGaps.
     */
    public boolean y0() {
        return false;
    }
}
