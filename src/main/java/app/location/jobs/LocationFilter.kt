package app.location.jobs

import com.obdelix.android.ui.screen.location.LocationsViewModel
import location.LocationItem.Location as CountryItem
import model.LocationList
import model.LocationsContent
import state.ContentState

internal suspend fun LocationsViewModel.locationFilter(query: String) {
    // The filter runs over the stored full list, so headers are dropped and matching is
    // case-insensitive; an empty query keeps every country. Rows are copied, so the group flags
    // the list view sets on them leave the stored rows alone.
    stateFlow.value = ContentState(LocationsContent(LocationList(locationsState.items.filter { it is CountryItem && it.name.contains(query, true) }.map { (it as CountryItem).copy() })))
}

/** The filter as the step of the query flow (Java: LocationFilterKt.locationFilterAction(vm)). */
fun LocationsViewModel.locationFilterAction(): suspend (String) -> Unit = { locationFilter(it) }
