/*
 * Returns a suspend block that feeds viewModel.connected to HomeEventObserver; collectLatest
 * cancels handling of an older value when a newer one arrives.
 */
package app.home

import com.obdelix.android.ui.screen.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest

fun HomeFragment.HomeStateCollector(
) = suspend {
    viewModel.connected.collectLatest(HomeEventObserver(this))
}
