/*
 * Returns a suspend block that collects vpnController.stateFlow with HomeDestination.INSTANCE as
 * the collector.
 */
package app.home

import com.obdelix.android.ui.screen.home.HomeViewModel

fun HomeViewModel.HomeAwaitCollector(): suspend () -> Unit {
    return suspend {
        vpnController.stateFlow.collect(HomeDestination.INSTANCE)
    }
}
