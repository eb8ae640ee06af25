/*
 * Flow collector that only logs each emitted VpnState at debug level and returns Unit, changing no
 * state; its single shared instance serves every caller.
 */
package app.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.vpn.data.VpnState;

import timber.log.Timber;

public final class HomeDestination implements FlowCollector {
    public static final HomeDestination INSTANCE = new HomeDestination();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        VpnState vpnState = (VpnState) value;
        Timber.d("vpnStateFlow: vpnState = " + vpnState);
        return Unit.INSTANCE;
    }
}
