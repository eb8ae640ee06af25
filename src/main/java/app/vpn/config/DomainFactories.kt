package app.vpn.config

import app.domain.entities.IpLocationDomain
import app.domain.entities.LocationDomain
import app.domain.entities.ServerDomain
import app.domain.entities.VpnConfig

// The named-argument forms this package's Kotlin code calls the entities' constructors with.

fun ServerDomain(name: String, signature: String, host: String, port: Int, certCN: String, weight: Int): ServerDomain =
    ServerDomain(name, signature, host, port, certCN, weight)

/**
 * Title and servers default to empty, so an ISO alone gives a location with no servers.
 */
fun LocationDomain(iso: String, title: String = "", servers: List<ServerDomain> = emptyList()): LocationDomain =
    LocationDomain(iso, title, servers)

/**
 * Both values are passed on as given; no lookup is made.
 */
fun IpLocationDomain(ip: String, country: String): IpLocationDomain = IpLocationDomain(ip, country)

/**
 * Every field but password may be null; the order is the order of the entity's constructor.
 */
fun VpnConfig(
    iso: String?,
    name: String?,
    host: String?,
    port: Int?,
    ca: String?,
    cert: String?,
    key: String?,
    username: String?,
    password: String,
): VpnConfig = VpnConfig(iso, name, host, port, ca, cert, key, username, password)
