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
import i4.A_2
import p4.c_2

internal suspend fun LocationsViewModel.locationsStatusCollector(isoCodeFromTopLocations: String) =
    with(statusFlow.value as c_2) {
        A_2.u(this) {
            events.a(LoadingStarted)
            val configs = (configProvider.value as VpnConfigRepository).loadLocations()
            if (configs.isNotEmpty()) {
                // The set removes duplicate items: a location listed twice in the top section
                // appears once there.
                val list = buildSet<LocationItem> {
                    // Preference values are cast to Int, so any non-Int entry throws; keys before
                    // the first '_' give the ISO code.
                    val locByTraffic = storage.preferences.all
                        .asIterable()
                        .filter { entry -> (entry.value as Int) >= 2 }
                        .sortedByDescending { entry -> entry.value as Int }
                        .take(5)
                        .map { entry -> entry.key.substringBefore('_') }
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
                                        flagPic = countryCode.flagRes,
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
                                flagPic = config.iso.toCountryCode().flagRes,
                                location = config
                            )
                        }

                    addAll(locByName)
                    (firstOrNull { loc -> loc is CountryItem && loc.iso == isoCodeFromTopLocations } as CountryItem?)?.isSelected = true
                }.toList()

                locationsState = LocationsState(list)
                events.a(LocationsLoaded(LocationsContent(locationsState)))
            } else {
                // The short pause before reporting an empty result keeps the loading state visible
                // briefly.
                A_2.f(400L)
                events.a(LocationsUnavailable())
            }
        }
    }
