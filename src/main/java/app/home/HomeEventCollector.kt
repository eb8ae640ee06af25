package app.home

import app.vpn.data.VpnState
import com.obdelix.android.ui.screen.home.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

fun HomeFragment.HomeEventCollector(
): suspend CoroutineScope.() -> Unit = {
    // Only the most recent VPN state is fully processed.
    viewModel.vpnState.collectLatest(HomeMessageObserver(this@HomeEventCollector, null) as suspend (VpnState) -> Unit)
}
