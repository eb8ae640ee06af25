package app.location.jobs

import com.obdelix.android.ui.screen.location.LocationsViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun LocationsViewModel.delayedLocationSelector(
    iso: String
) {
    // The 50 ms wait delays the check so it runs after pending work.
    delay(50L)
    channelFlows.a(iso)
}

/**
 * The launch block Java builds as `new DelayedLocationSelector(null, viewModel, query)`; it runs
 * [delayedLocationSelector]. The first argument is the decompiled continuation slot (always null).
 */
class DelayedLocationSelector(
    continuation: Continuation<*>?,
    private val viewModel: LocationsViewModel,
    private val query: String,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { viewModel.delayedLocationSelector(query) }.startCoroutineUninterceptedOrReturn(continuation)
}
