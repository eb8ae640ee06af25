package app.location.jobs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.obdelix.android.ui.screen.location.LocationsFragment
import l4.D_2

internal suspend fun LocationsFragment.startedLifecycleLauncher() {
    // The block runs only while the fragment is at least STARTED, restarting on each start and
    // cancelling on stop.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        with(viewModel()) {
            D_2.d(uiState, ScreenStateCollector(this@startedLifecycleLauncher))
        }
    }
}
