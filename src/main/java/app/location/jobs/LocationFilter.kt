package app.location.jobs

import app.location.events.LocationsLoaded
import app.location.items.CountryItem
import app.location.state.LocationsContent
import app.location.state.LocationsState
import com.obdelix.android.ui.screen.location.LocationsViewModel

internal suspend fun LocationsViewModel.locationFilter(query: String) {
    // The filter runs over the stored full list, so headers are dropped and matching is
    // case-insensitive; an empty query keeps every country.
    events.a(LocationsLoaded(LocationsContent(LocationsState(locationsState.items.filter { it is CountryItem && it.name.contains(query, true) }))))
}
