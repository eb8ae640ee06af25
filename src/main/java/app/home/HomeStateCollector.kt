package app.home

import com.obdelix.android.ui.screen.home.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

fun HomeFragment.HomeStateCollector(
): suspend CoroutineScope.() -> Unit = {
    // A newer connection value cancels any unfinished observer work.
    viewModel.connected.collectLatest(HomeEventObserver(this@HomeStateCollector, null) as suspend (Boolean) -> Unit)
}
