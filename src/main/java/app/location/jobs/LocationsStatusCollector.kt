package app.location.jobs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.countries.toCountryCode
import location.LocationItem
import location.LocationItem.Header as HeaderItem
import location.LocationItem.Location as CountryItem
import model.LocationList
import model.LocationsContent
import state.ContentState
import state.ErrorState
import state.LoadingState
import com.obdelix.android.R
import com.obdelix.android.ui.screen.location.LocationsViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun LocationsViewModel.locationsStatusCollector(isoCodeFromTopLocations: String?) =
    with(profileStore.dispatcher) {
        withContext(this) {
            stateFlow.value = LoadingState
            val configs = configProvider.repository.loadLocations()
            if (configs.isNotEmpty()) {
                // A list, not a set: a top location is listed again under all locations, and a
                // set would drop that equal row.
                val list = buildList<LocationItem> {
                    // Only the Int counters under "location_<ISO>" count; the other preferences
                    // are Strings and Booleans. The key after the first '_' is the ISO code.
                    val locByTraffic = prefs.sharedPreferences.all
                        .asIterable()
                        .filter { entry -> entry.key.startsWith("location_") && entry.value is Int && (entry.value as Int) >= 2 }
                        .sortedByDescending { entry -> entry.value as Int }
                        .take(5)
                        .map { entry -> entry.key.substringAfter('_') }
                    // A top entry needs a count of at least 2, and at most five are shown, highest
                    // count first.
                    if (locByTraffic.isNotEmpty()) {
                        add(HeaderItem(R.string.high_traffic_top))
                        addAll(
                            locByTraffic.mapNotNull { iso ->
                                configs[iso]?.let { config ->
                                    val countryCode = config.iso.toCountryCode()
                                    // Top ISO codes missing from the loaded configs are dropped
                                    // here.
                                    CountryItem(
                                        name = config.name,
                                        iso = config.iso,
                                        drawableId = countryCode.iconRes,
                                        location = config
                                    )
                                }
                            }
                        )
                    }
                    // Only the header was added: none of the top locations is available
                    if (size == 1) {
                        // Clearing before the second header keeps the list from starting with an
                        // empty top section.
                        clear()
                    }
                    add(HeaderItem(R.string.all_locations_header))
                    val locByName = configs
                        .toList()
                        .sortedBy { it.second.name }
                        .map { (_, config) ->
                            CountryItem(
                                name = config.name,
                                iso = config.iso,
                                drawableId = config.iso.toCountryCode().iconRes,
                                location = config
                            )
                        }

                    addAll(locByName)
                    // The active location is marked in both sections.
                    filterIsInstance<CountryItem>().filter { loc -> loc.iso == isoCodeFromTopLocations }.forEach { it.isSelected = true }
                }

                locationsState = LocationList(list)
                stateFlow.value = ContentState(LocationsContent(locationsState))
            } else {
                // The short pause before reporting an empty result keeps the loading state visible
                // briefly.
                delay(400L)
                stateFlow.value = ErrorState
            }
        }
    }

/** Loads the list in the view model's scope, so it outlives view recreation (Java: LocationsStatusCollectorKt). */
fun LocationsViewModel.startLocationsStatusCollector(activeLocationIso: String?) =
    (this as ViewModel).viewModelScope.launch { locationsStatusCollector(activeLocationIso) }
