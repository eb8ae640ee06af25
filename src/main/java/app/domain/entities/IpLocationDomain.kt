/*
 * Holds an IP address paired with a location ISO code string.
 */
package app.domain.entities

data class IpLocationDomain(
    val ip: String,
    val locationIso: String
)
