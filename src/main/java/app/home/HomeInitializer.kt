package app.home

import com.obdelix.android.ui.screen.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope

fun HomeViewModel.HomeInitializer(): suspend CoroutineScope.() -> Unit {
    // Loading runs only when the returned action is invoked.
    val loadLocationsAction: suspend CoroutineScope.() -> Unit = {
        eventTracker.repository.loadLocations()
    }
    return loadLocationsAction
}
