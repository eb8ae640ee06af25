package app.location.jobs

import app.location.events.LocationsLoaded
import app.location.items.CountryItem
import app.location.state.LocationsContent
import app.location.state.LocationsState
import com.obdelix.android.ui.screen.location.LocationsViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal suspend fun LocationsViewModel.locationFilter(query: String) {
    // A query shorter than two letters shows the whole list, headers included.
    if (query.length < 2) {
        events.a(LocationsLoaded(LocationsContent(locationsState)))
        return
    }
    // The filter runs over the stored full list, so headers are dropped and matching is
    // case-insensitive; an empty query keeps every country.
    events.a(LocationsLoaded(LocationsContent(LocationsState(locationsState.items.filter { it is CountryItem && it.name.contains(query, true) }))))
}

/**
 * The onEach step Java builds as `new LocationFilter(viewModel, null)`: runs [locationFilter] for
 * each query. The second argument is the decompiled continuation slot (always null).
 */
class LocationFilter(
    private val viewModel: LocationsViewModel,
    continuation: Continuation<*>?,
) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(query: Any?, continuation: Continuation<Unit>): Any? =
        suspend { viewModel.locationFilter(query as String) }.startCoroutineUninterceptedOrReturn(continuation)
}
