/*
 * Builds a suspend block without running it; when invoked, the block asks eventTracker's
 * repository to load locations.
 */
package app.home

import com.obdelix.android.ui.screen.home.HomeViewModel

fun HomeViewModel.HomeInitializer(): suspend () -> Unit {
    val loadLocationsAction: suspend () -> Unit = suspend {
        eventTracker.repository.loadLocations()
    }
    return loadLocationsAction
}
