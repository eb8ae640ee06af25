/*
 * Returns a suspend block that fetches the server for the country query and stores the location
 * matching its iso code in locationState.
 */
package app.home

import com.obdelix.android.ui.screen.home.HomeViewModel
import location.LocationState
import ui.UiUtils

fun HomeViewModel.HomeItemLoader(
    query: String
) = suspend {
    val domain = eventTracker.repository.getServerForCountry(query)
    locationState.value = LocationState(UiUtils.findLocation(domain.iso))

}
