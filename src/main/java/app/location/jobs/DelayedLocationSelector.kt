package app.location.jobs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdelix.android.ui.screen.location.LocationsViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun LocationsViewModel.delayedLocationSelector(
    iso: String
) {
    // The 50 ms wait delays the check so it runs after pending work.
    delay(50L)
    channelFlows.emit(iso)
}

/** Sends a search query to the filter flow, in the view model's scope (Java: DelayedLocationSelectorKt). */
fun LocationsViewModel.startDelayedLocationSelector(query: String) =
    (this as ViewModel).viewModelScope.launch { delayedLocationSelector(query) }
