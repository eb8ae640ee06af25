package app.vpn.config

import app.domain.entities.LocationDomain
import app.domain.entities.ServerDomain
import app.security.AesDecryptor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import network.ApiClient
import network.StatsApiClient
import prefs.PreferencesStore
import storage.AccountStorage
import timber.log.Timber

/**
 * Facade for VPN configuration operations.
 *
 * Coordinates API calls and decryption to produce a VPN config.
 */
class VpnConfigRepository(
    val apiClient: ApiClient,
    val statsClient: StatsApiClient,
    val preferences: PreferencesStore,
    val secDecryptor: AesDecryptor,
    val accountStorage: AccountStorage,
) {
    /**
     * Fetch all available VPN locations and their servers.
     * Cached locations younger than 1,500,000 ms are reused.
     */
    suspend fun loadLocations(): Map<String, LocationDomain> = try {
        // A zero timestamp or an empty map always forces a reload. Example: data 1,499,999 ms old
        // is reused, and at 1,500,000 ms it is fetched again.
        val cacheValid = ServerCache.lastUpdated.let {
            it != 0L && ServerCache.locations.isNotEmpty() &&
                System.currentTimeMillis() - it < 1_500_000L
        }
        if (cacheValid) {
            ServerCache.locations
        } else {
            withContext(Dispatchers.IO) {
                loadLocationsMap(scope = this, configRepo = this@VpnConfigRepository)
            }
        }
    } catch (th: Throwable) {
        // A cancelled caller stays cancelled; if loading fails, the stale map is returned, which
        // may be empty.
        if (th is CancellationException) throw th
        Timber.e(th)
        ServerCache.locations
    }

    /** Get location metadata for a country ISO code. */
    suspend fun getServerForCountry(iso: String): LocationDomain {
        val locationsMap = loadLocations()
        // An unknown iso gives a fallback LocationDomain("US").
        return locationsMap.getOrDefault(iso, LocationDomain("US"))
    }

    /** Look up a server by its key, loading the locations first. */
    suspend fun fetchServer(serverKey: String): ServerDomain? {
        // A failed load still goes on to look up the key in whatever the cache holds.
        loadLocations() // ensures cache
        return coroutineScope { ServerCache.fetchServerFor(serverKey) }
    }
}
