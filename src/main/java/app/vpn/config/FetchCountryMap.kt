package app.vpn.config

import app.domain.entities.LocationDomain
import app.domain.entities.ServerDomain
import app.infrastructure.remote.entity.response.GetLocationsResponse
import network.get

/**
 * Fetches all available VPN locations and their servers from the stats API.
 *
 * Process:
 * 1. GET /entrypoints/countries
 * 2. Filter servers by accessType == "ACCESSIBLE"
 * 3. Map to domain models with ServerDomain entities
 * 4. Build Map<iso, LocationDomain> lookup
 * 5. Update ServerCache singleton
 *
 * Returns the locations map (also cached in ServerCache).
 */
suspend fun fetchCountryMap(
    configRepo: VpnConfigRepository,
): Map<String, LocationDomain> {
    val countries = configRepo.apiClient.get<GetLocationsResponse>(
        url = "https://metrics.provider.example/api/rest/v2/entrypoints/countries",
        addPostfix = true,
    )

    val locations: List<LocationDomain> = buildList {
        for (country in countries.countries.countryElements) {
            val servers = buildList {
                // A null server list is treated as empty, so the country yields no servers.
                for (server in country.servers.serverElements.orEmpty()) {
                    // Only the exact string "ACCESSIBLE" passes; any other value or casing drops
                    // the server.
                    if (server.accessType == "ACCESSIBLE") {
                        add(
                            ServerDomain(
                                name = server.name,
                                signature = server.signature,
                                host = server.address.primary.host,
                                port = server.address.primary.port,
                                certCN = server.address.primary.ip,
                                weight = server.weight,
                            )
                        )
                    }
                }
            }
            // Countries with no accessible servers are left out of the map entirely.
            if (servers.isNotEmpty()) {
                add(
                    LocationDomain(
                        iso = country.code.iso2,
                        title = country.title,
                        servers = servers,
                    )
                )
            }
        }
    }

    // The timestamp is set before the map, so a reader between the two lines can pair the new time
    // with the old locations.
    ServerCache.lastUpdated = System.currentTimeMillis()
    // associateBy keeps the last location per iso, so a duplicate code replaces the earlier entry.
    ServerCache.locations = locations.associateBy { it.iso }

    return ServerCache.locations
}
