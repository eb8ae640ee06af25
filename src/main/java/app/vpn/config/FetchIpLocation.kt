/*
 * Looks up the caller's public IP address and country through the stats client, maps the response
 * to an IpLocationDomain and returns it as a Result, logging either the location or the caught
 * error.
 */
package app.vpn.config

import app.domain.entities.Failure
import app.domain.entities.IpLocationDomain
import app.domain.entities.Result
import app.domain.entities.Success
import timber.log.Timber

/**
 * Fetches user's IP address and country.
 *
 * Returns [Success] with [IpLocationDomain] or [Failure].
 */
suspend fun fetchIpLocation(
    configRepo: VpnConfigRepository,
): Result {
    return try {
        val response = configRepo.statsClient.getIpLocation("https://location.lookup.example")
        val ipLocation = IpLocationDomain(
            ip = response.ip,
            country = response.country,
        )
        Timber.i("IpLocation: $ipLocation")
        // Callers receive the mapped domain object, not the raw stats response.
        Success(ipLocation)
    } catch (th: Throwable) {
        Timber.e(th)
        Failure(th)
    }
}
