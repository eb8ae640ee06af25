package app.home

import com.obdelix.android.ui.screen.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope

fun HomeViewModel.HomeAwaitCollector(): suspend CoroutineScope.() -> Unit {
    return {
        // collect suspends until the state flow completes or is cancelled.
        vpnController.stateFlow.collect(HomeDestination.INSTANCE)
    }
}
