package app.home;

import com.obdelix.android.R;
import com.obdelix.android.ui.screen.home.HomeFragment;

import ui.HomeBinding;

/**
 * Runs 1.5 s after the VPN entered the Waiting state (and only if no other state came since): the
 * screen then shows the connection as being re-established.
 */
public final class ShowReconnecting implements Runnable {
    public final HomeBinding binding;
    public final HomeFragment fragment;

    public ShowReconnecting(HomeBinding binding, int kind, HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The view may be gone by now; the binding the fragment holds then differs.
        if (fragment.binding != binding) {
            return;
        }
        // showConnecting starts a fresh pulse each time; ConnectButton releases any earlier one
        // first, so only one pulse ever runs.
        binding.connectButton.showConnecting();
        fragment.resetMotion();
        binding.secondaryText.setText(R.string.connecting);
    }
}
