package app.home

import com.obdelix.android.ui.screen.home.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import location.LocationState

fun HomeFragment.HomeFlowCollector(
): suspend CoroutineScope.() -> Unit = {
    // collectLatest cancels the previous observer call when a new location arrives.
    viewModel.location.collectLatest(HomeStateObserver(this@HomeFlowCollector, null) as suspend (LocationState) -> Unit)
}
