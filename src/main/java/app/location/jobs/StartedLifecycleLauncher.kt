package app.location.jobs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.obdelix.android.ui.screen.location.LocationsFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import l4.D_2

internal suspend fun LocationsFragment.startedLifecycleLauncher() {
    // The block runs only while the fragment is at least STARTED, restarting on each start and
    // cancelling on stop.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        with(viewModel()) {
            D_2.d(flowState, ScreenStateCollector(this@startedLifecycleLauncher, null))
        }
    }
}

/**
 * The launch block Java builds as `new StartedLifecycleLauncher(fragment, null)`; it runs
 * [startedLifecycleLauncher]. The second argument is the decompiled continuation slot (always null).
 */
class StartedLifecycleLauncher(
    private val fragment: LocationsFragment,
    continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { fragment.startedLifecycleLauncher() }.startCoroutineUninterceptedOrReturn(continuation)
}
