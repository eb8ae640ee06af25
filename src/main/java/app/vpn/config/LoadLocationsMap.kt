package app.vpn.config

import app.domain.entities.LocationDomain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Loads and caches the full list of VPN locations with their servers.
 *
 * Launches [fetchCountryMap] in the given [CoroutineScope].
 */
suspend fun loadLocationsMap(
    scope: CoroutineScope,
    configRepo: VpnConfigRepository,
): Map<String, LocationDomain> {
    // The call runs in the given scope but is awaited at once, so the caller still waits for the
    // whole fetch.
    return scope.async { fetchCountryMap(configRepo) }.await()
}
