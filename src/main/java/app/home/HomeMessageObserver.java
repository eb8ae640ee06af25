/*
 * Renders each emitted VpnState onto the home screen binding. invoke builds a copy through b that
 * holds the state and runs invokeSuspend. That method cancels any pending delayed message, hides
 * the status container, then sets the connect button, status view, secondary text and motion
 * layout from the connection state's ordinal. Last, it refreshes traffic, addresses and start time
 * from the state's connection data when present. The fragment's handler field is shared state that
 * holds the Handler with a pending reconnecting message, so the next emission can cancel it.
 */
package app.home;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;


import com.obdelix.android.R;
import com.obdelix.android.ui.screen.home.HomeFragment;
import com.obdelix.android.ui.screen.home.view.ConnectButton;
import com.obdelix.android.ui.screen.home.view.ConnectedStatusView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlow;

import ui.HomeBinding;

import app.vpn.data.ConnectionData;
import app.vpn.data.ConnectionState;
import app.vpn.data.VpnState;

import timber.log.Timber;

public final class HomeMessageObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final HomeFragment fragment;

    public HomeMessageObserver(HomeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    public final Continuation b(Continuation continuation, Object value) {
        HomeMessageObserver homeMessageObserver = new HomeMessageObserver(this.fragment, continuation);
        homeMessageObserver.state = value;
        return homeMessageObserver;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        final VpnState state = (VpnState) value;
        HomeMessageObserver homeMessageObserver = (HomeMessageObserver) b((Continuation) completion, state);
        final Unit unit = Unit.INSTANCE;
        homeMessageObserver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        VpnState vpnState = (VpnState) this.state;
        ConnectionState connectionState = vpnState.connectionState;
        HomeFragment homeFragment = this.fragment;
        HomeBinding binding = homeFragment.binding;
        // Throws at once if the fragment's binding is null.
        Intrinsics.checkNotNull(binding);
        Timber.d("onSuccess: " + connectionState);
        Handler messageHandler = homeFragment.handler;
        if (messageHandler != null) {
            // Cancels the delayed reconnecting update posted for an earlier state, so it cannot
            // overwrite the screen after the state has changed; clearing the field marks that
            // nothing is pending.
            messageHandler.removeCallbacksAndMessages(null);
            homeFragment.handler = null;
        }
        View statusContainer = binding.statusContainer;
        // Hidden first; only the ordinal 4 branch shows it again.
        statusContainer.setVisibility(View.GONE);
        ConnectedStatusView statusView = binding.connectedStatusView;
        TextView connectedDuration = binding.secondaryText;
        int ordinal = connectionState.ordinal();
        ConnectButton connectButton = binding.connectButton;
        // Ordinal 0 shows idle, 1 (the final else) connecting, 2 connected, 3 a delayed
        // reconnecting message and 4 the ended session; other ordinals change none of these views.
        if (ordinal == 0) {
            connectButton.showIdle();
            connectedDuration.setText("");
            homeFragment.resetMotion();
            statusView.showIdle();
        } else if (ordinal != 1) {
            if (ordinal == 2) {
                statusView.showConnected();
                connectButton.showConnected();
                connectedDuration.setText("");
                HomeBinding binding2 = homeFragment.binding;
                Intrinsics.checkNotNull(binding2);
                binding2.motionLayout.transitionToEnd();
            } else if (ordinal == 3) {
                Handler handler = new Handler(Looper.getMainLooper());
                // The reconnecting view appears only if no new state arrives within 1500 ms,
                // because any emission before then removes this callback above.
                handler.postDelayed(new ShowReconnecting(binding, 10, homeFragment), 1500L);
                homeFragment.handler = handler;
            } else if (ordinal == 4) {
                // Times are read from the view model's current state, not from the emitted one,
                // and each defaults to -1 when connection data is missing, giving a duration of 0.
                StateFlow stateFlow = homeFragment.getViewModel().vpnState;
                ConnectionData connectionData = ((VpnState) stateFlow.getValue()).connectionData;
                long connectionEndTime = -1;
                if (connectionData != null) {
                    connectionEndTime = connectionData.connectionEndTime;
                }
                ConnectionData connectionData2 = ((VpnState) stateFlow.getValue()).connectionData;
                long connectionStartTime = -1;
                if (connectionData2 != null) {
                    connectionStartTime = connectionData2.connectionStartTime;
                }
                long duration = connectionEndTime - connectionStartTime;
                connectButton.showSessionEnded();
                statusView.showSessionEnded(duration);
                connectedDuration.setText("");
                // Example: start 1000 and end 61000 give 60000, so the motion layout moves to its
                // end; missing data gives 0 and resets the motion.
                if (duration > 0) {
                    HomeBinding binding3 = homeFragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    binding3.motionLayout.transitionToEnd();
                } else {
                    homeFragment.resetMotion();
                }
                statusContainer.setVisibility(View.VISIBLE);
            }
        } else {
            connectButton.showConnecting();
            homeFragment.resetMotion();
            connectedDuration.setText(R.string.connecting);
        }
        HomeBinding binding3 = homeFragment.binding;
        Intrinsics.checkNotNull(binding3);
        // Uses the emitted state's connection data and runs after every branch, so traffic and
        // addresses are refreshed in every connection state; with no connection data these views
        // keep their previous values.
        ConnectionData connectionData = vpnState.connectionData;
        if (connectionData != null) {
            ConnectedStatusView statusView2 = binding3.connectedStatusView;
            long diffIn = connectionData.diffIn;
            statusView2.setTraffic(connectionData.inn, connectionData.out, diffIn, connectionData.diffOut);
            statusView2.setAddresses(connectionData.originalIp, connectionData.originalLocationIso, connectionData.surfFrom, connectionData.surfFromLocationIso);
            statusView2.setConnectedTime(connectionData.connectionStartTime);
        }
        return Unit.INSTANCE;
    }
}
