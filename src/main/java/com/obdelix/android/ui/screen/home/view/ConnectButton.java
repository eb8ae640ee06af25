package com.obdelix.android.ui.screen.home.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.obdelix.android.R;

/**
 * The round connect/disconnect button. Its text and colour follow the VPN state; while
 * connecting it pulses.
 */
public final class ConnectButton extends AppCompatTextView {
    /**
     * Null unless a connecting pulse runs; release() cancels it and clears it.
     */
    public ObjectAnimator pulse;

    public ConnectButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
        setFocusable(true);
        setBackgroundResource(R.drawable.connect_button_background);
        // The button starts in the idle look, so it has text and tint before any state arrives.
        showIdle();
    }

    /** Makes the button a circle of this diameter (px). */
    public void setSize(int size) {
        // getLayoutParams() is null until the view has params, so call this only after the view is
        // in a parent.
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = size;
        params.height = size;
        setLayoutParams(params);
    }

    public void showIdle() {
        show(R.string.home_connect, R.color.connect_idle);
    }

    public void showConnecting() {
        show(R.string.home_connecting_button, R.color.connect_connecting);
        // show() has already released the previous pulse, so at most one animator runs.
        pulse = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.6f);
        // 700 ms each way with REVERSE: alpha goes from 1 to 0.6 and back in 1.4 s.
        pulse.setDuration(700);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.start();
    }

    public void showConnected() {
        show(R.string.home_disconnect, R.color.connect_connected);
    }

    /** After a session: the button offers to connect again. */
    public void showSessionEnded() {
        show(R.string.home_connect, R.color.connect_idle);
    }

    /** Stops the pulse; called when the view goes away. */
    public void release() {
        if (pulse != null) {
            pulse.cancel();
            pulse = null;
        }
        // A cancelled pulse leaves alpha wherever it stopped, say 0.8, so it is set back to full.
        setAlpha(1f);
    }

    private void show(int text, int color) {
        release();
        setText(text);
        setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), color)));
    }
}
