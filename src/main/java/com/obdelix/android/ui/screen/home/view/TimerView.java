package com.obdelix.android.ui.screen.home.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.tasks.DispatchRunnable;

import java.util.Locale;

/**
 * Shows the time connected since a wall-clock start, as MM:SS or HH:MM:SS, ticking once a second
 * while running (the tick is DispatchRunnable's default branch).
 */
public class TimerView extends AppCompatTextView {
    public boolean running;
    public long startMillis;
    public final Runnable tickRunnable = new DispatchRunnable(-1, this);

    public TimerView(Context context) {
        super(context);
    }

    public TimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Starts ticking from startMillis (System.currentTimeMillis() time) and shows the time at once. */
    public void start(long startMillis) {
        this.startMillis = startMillis;
        // A pending tick is removed first, so a restart leaves no earlier tick queued.
        removeCallbacks(tickRunnable);
        running = true;
        tickRunnable.run();
    }

    /** Stops ticking; the last time shown stays. */
    public void stop() {
        running = false;
        removeCallbacks(tickRunnable);
    }

    public void updateTime(long now) {
        // A start in the future counts as 0. For example, 3725000 ms is 3725 s: 1 h, 2 min and 5
        // s, shown as 01:02:05.
        long seconds = Math.max(0, now - startMillis) / 1000;
        long hours = seconds / 3600;
        long minutes = seconds / 60 % 60;
        // Hours appear only from one hour on; below that the text is MM:SS, up to 59:59. Locale.US
        // keeps Western digits whatever the device locale is.
        setText(hours > 0
                ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds % 60)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds % 60));
    }
}
