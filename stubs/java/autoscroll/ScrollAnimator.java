// Stand-in for androidx AutoScrollHelper.ClampedScroller (private): called members only.
package autoscroll;

public class ScrollAnimator {
    public long startTime;
    public long stopTime;
    public long lastTime;
    public float stopValue;
    public int rampDownDuration;
    public float velocity;

    /**
     * Always 0 here, while the androidx scroller ramps between 0 and 1.
     */
    public float getValueAt(long currentTime) {
        return 0.0f;
    }
}
