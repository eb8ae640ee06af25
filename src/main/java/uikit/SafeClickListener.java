package uikit;

import android.os.SystemClock;
import android.view.View;

/** Passes a click on only when the last one passed was at least 500 ms ago, so double taps act once. */
public final class SafeClickListener implements View.OnClickListener {
    public static final long INTERVAL_MS = 500;
    public final View.OnClickListener listener;
    /**
     * Starts one interval in the past, so the very first click always passes, however small
     * elapsedRealtime still is.
     */
    public long lastClick = -INTERVAL_MS;

    public SafeClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        // A dropped click leaves lastClick as it was, so the interval counts from the last click
        // passed on.
        if (now - lastClick < INTERVAL_MS) {
            return;
        }
        lastClick = now;
        listener.onClick(view);
    }
}
