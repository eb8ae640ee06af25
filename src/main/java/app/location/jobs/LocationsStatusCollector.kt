/*
 * Loads the VPN locations and publishes them as the locations screen's list, on the dispatcher
 * taken from profileStore. It emits LoadingStarted, reads the configs keyed by ISO code and builds
 * an ordered list. The list opens with a "high traffic" section of up to five locations ranked by
 * Int counters in shared preferences, followed by an "all locations" section sorted by name. It
 * then flags the item matching the given ISO as selected, stores the list in locationsState (which
 * locationFilter later filters) and emits LocationsLoaded. With no configs it emits
 * LocationsUnavailable instead. LocationsStatusCollector is the launch block that starts this
 * work.
 */
package app.location.jobs

import app.countries.toCountryCode
import app.location.events.LoadingStarted
import app.location.events.LocationsLoaded
import app.location.events.LocationsUnavailable
import app.location.items.CountryItem
import app.location.items.HeaderItem
import app.location.items.LocationItem
import app.location.state.LocationsContent
import app.location.state.LocationsState
import app.vpn.config.VpnConfigRepository
import com.obdelix.android.R
import com.obdelix.android.ui.screen.location.LocationsViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun LocationsViewModel.locationsStatusCollector(isoCodeFromTopLocations: String) =
    with(profileStore.dispatcher) {
        // Everything below, including the preference read and the event emits, runs on the
        // dispatcher from the enclosing with block.
        withContext(this) {
            events.a(LoadingStarted)
            val configs = (configProvider.repository as VpnConfigRepository).loadLocations()
            if (configs.isNotEmpty()) {
                // buildSet keeps insertion order, so the section headers stay ahead of their
                // items.
                val list = buildSet<LocationItem> {
                    // Only the Int counters under "location_<ISO>" count (other preferences are
                    // Strings and Booleans); the key after the first '_' is the ISO code.
                    val locByTraffic = prefs.sharedPreferences.all
                        .asIterable()
                        .filter { entry -> entry.key.startsWith("location_") && entry.value is Int && (entry.value as Int) >= 2 }
                        .sortedByDescending { entry -> entry.value as Int }
                        .take(5)
                        .map { entry -> entry.key.substringAfter('_') }
                    // Example: location_DE=7, location_US=3, location_FR=1 gives ["DE", "US"],
                    // because FR is below the threshold of 2.
                    if (locByTraffic.isNotEmpty()) {
                        add(HeaderItem(R.string.high_traffic_top))
                        // ISO codes from preferences that have no entry in configs are dropped by
                        // mapNotNull.
                        addAll(
                            locByTraffic.mapNotNull { iso ->
                                configs[iso]?.let { config ->
                                    val countryCode = config.iso.toCountryCode()
                                    CountryItem(
                                        name = config.name,
                                        iso = config.iso,
                                        flagPic = countryCode.flagRes,
                                        location = config
                                    )
                                }
                            }
                        )
                    }
                    // Only the header was added: none of the top locations is available
                    if (size == 1) {
                        clear()
                    }
                    add(HeaderItem(R.string.all_locations_header))
                    // This section lists every config, so a top-traffic location appears here a
                    // second time.
                    val locByName = configs
                        .toList()
                        .sortedBy { it.second.name }
                        .map { (_, config) ->
                            CountryItem(
                                name = config.name,
                                iso = config.iso,
                                flagPic = config.iso.toCountryCode().flagRes,
                                location = config
                            )
                        }

                    // firstOrNull returns the earliest match, so a location in both sections is
                    // flagged only in the top-traffic section.
                    addAll(locByName)
                    (firstOrNull { loc -> loc is CountryItem && loc.iso == isoCodeFromTopLocations } as CountryItem?)?.isSelected = true
                }.toList()

                // Storing the list here is what the short-query branch of locationFilter shows
                // again unchanged.
                locationsState = LocationsState(list)
                events.a(LocationsLoaded(LocationsContent(locationsState)))
            } else {
                // When configs is empty, the screen stays in the loading state for 400 ms before
                // the unavailable event is sent.
                delay(400L)
                events.a(LocationsUnavailable())
            }
        }
    }

/**
 * The launch block Java builds as `new LocationsStatusCollector(null, viewModel, iso)`; it runs
 * [locationsStatusCollector] (a null iso marks no location). The first argument is the decompiled
 * continuation slot (always null).
 */
class LocationsStatusCollector(
    continuation: Continuation<*>?,
    private val viewModel: LocationsViewModel,
    private val activeLocationIso: String?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * A null ISO is passed on as "". The call returns the coroutine's result, or the suspended
     * marker if the work suspends.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { viewModel.locationsStatusCollector(activeLocationIso ?: "") }.startCoroutineUninterceptedOrReturn(continuation)
}
