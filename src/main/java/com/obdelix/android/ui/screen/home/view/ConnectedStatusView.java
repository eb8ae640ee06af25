package com.obdelix.android.ui.screen.home.view;

import android.content.Context;
import android.text.format.DateUtils;
import android.text.format.Formatter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdelix.android.R;

/**
 * The connection panel under the connect button: the connected timer, traffic (totals and
 * per-second rates), the original and VPN addresses, and after a session its length.
 */
public final class ConnectedStatusView extends LinearLayout {
    public final TimerView timer;
    public final TextView summary;
    public final TextView traffic;
    public final TextView addresses;
    /** Told when the panel is tapped. */
    public View.OnClickListener listener;
    /**
     * setConnectedTime starts the timer only while this is true.
     */
    public boolean connected;
    /** The start time the timer runs from; 0 while it is stopped. */
    public long timerStart;

    public ConnectedStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_connected_status, this, true);
        timer = findViewById(R.id.status_timer);
        summary = findViewById(R.id.status_summary);
        traffic = findViewById(R.id.status_traffic);
        addresses = findViewById(R.id.status_addresses);
        // The view's own click handler forwards to listener, so listener can be set or replaced
        // after construction; while it is null, taps do nothing.
        setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(view);
            }
        });
    }

    /** Back to an empty panel: no timer, traffic, addresses or summary. */
    public void reset() {
        connected = false;
        stopTimer();
        timer.setText("");
        summary.setVisibility(GONE);
        traffic.setText("");
        addresses.setText("");
    }

    /**
     * Unlike reset(), this keeps the last timer text, traffic and addresses.
     */
    public void showIdle() {
        connected = false;
        stopTimer();
        summary.setVisibility(GONE);
    }

    public void showConnected() {
        connected = true;
        // A summary from an earlier session is hidden once connected again.
        timer.setVisibility(VISIBLE);
        summary.setVisibility(GONE);
    }

    /** The session is over: the timer stops and the session length (ms) is shown. */
    public void showSessionEnded(long duration) {
        connected = false;
        stopTimer();
        timer.setVisibility(GONE);
        // A duration of 0 or less shows status_unknown; otherwise, for example, 3725000 ms is 3725
        // s, shown as 1:02:05.
        String length = duration > 0 ? DateUtils.formatElapsedTime(duration / 1000) : getContext().getString(R.string.status_unknown);
        summary.setText(getContext().getString(R.string.status_session, length));
        summary.setVisibility(VISIBLE);
    }

    /** Bytes in and out in total, and in and out over the last second. */
    public void setTraffic(long in, long out, long diffIn, long diffOut) {
        Context context = getContext();
        traffic.setText(context.getString(R.string.status_traffic,
                Formatter.formatShortFileSize(context, in), Formatter.formatShortFileSize(context, diffIn),
                Formatter.formatShortFileSize(context, out), Formatter.formatShortFileSize(context, diffOut)));
    }

    public void setAddresses(String originalIp, String originalIso, String surfFrom, String surfFromIso) {
        addresses.setText(getContext().getString(R.string.status_addresses,
                orUnknown(originalIp), orUnknown(originalIso), orUnknown(surfFrom), orUnknown(surfFromIso)));
    }

    /** The timer counts from this start time (ms since the epoch) while connected. */
    public void setConnectedTime(long startTime) {
        // The same start time again does not restart the timer; a start of 0, or one arriving
        // while disconnected, is ignored. stopTimer sets timerStart back to 0, so after a stop the
        // same start time counts again.
        if (connected && startTime > 0 && startTime != timerStart) {
            timerStart = startTime;
            timer.start(startTime);
        }
    }

    /** Stops the timer's ticks; called when the view goes away. */
    public void release() {
        stopTimer();
    }

    private void stopTimer() {
        timerStart = 0;
        timer.stop();
    }

    private String orUnknown(String value) {
        // Null and empty values both show status_unknown.
        return value == null || value.isEmpty() ? getContext().getString(R.string.status_unknown) : value;
    }
}
