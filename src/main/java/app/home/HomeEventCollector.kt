/*
 * Returns a suspend block that feeds viewModel.vpnState to HomeMessageObserver; collectLatest
 * cancels handling of an older value when a newer one arrives.
 */
package app.home

import com.obdelix.android.ui.screen.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest

fun HomeFragment.HomeEventCollector(
) = suspend {
    viewModel.vpnState.collectLatest(HomeMessageObserver(this))
}
