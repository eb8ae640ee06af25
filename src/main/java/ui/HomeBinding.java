package ui;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.obdelix.android.ui.screen.home.view.ConnectButton;
import com.obdelix.android.ui.screen.home.view.ConnectedStatusView;

/** The views of fragment_home that the home screen draws into. */
public final class HomeBinding {
    /**
     * All fields are public and not final; each is null until assigned.
     */
    public MotionLayout root;
    public MotionLayout motionLayout;
    public ConnectButton connectButton;
    public ConnectedStatusView connectedStatusView;
    /** Holds the session summary shown after a session ends. */
    public FrameLayout statusContainer;
    public ImageButton menuButton;
    /** The location chip. */
    public TextView locationText;
    public TextView secondaryText;
    public TextView supportText;
}
