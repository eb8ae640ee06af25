package app.location.jobs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.obdelix.android.ui.screen.location.LocationsFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import state.ScreenState

internal suspend fun LocationsFragment.startedLifecycleLauncher() {
    // The block runs only while the fragment is at least STARTED, restarting on each start and
    // cancelling on stop.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        with(viewModel) {
            @Suppress("UNCHECKED_CAST")
            flowState.collectLatest(ScreenStateCollector(this@startedLifecycleLauncher, null) as suspend (ScreenState) -> Unit)
        }
    }
}

/** Renders the screen state while the view lives (Java: StartedLifecycleLauncherKt). */
fun LocationsFragment.startStartedLifecycleLauncher() =
    viewLifecycleOwner.lifecycleScope.launch { startedLifecycleLauncher() }
