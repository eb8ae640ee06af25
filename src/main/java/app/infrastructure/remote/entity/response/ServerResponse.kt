/*
 * Decodable server entry; no field has a default, so input missing any of them fails to decode.
 */
package app.infrastructure.remote.entity.response

import kotlinx.serialization.Serializable

@Serializable
data class ServerResponse (
    var accessType: String,
    var name: String,
    var address: AddressesResponse,
    var weight: Int,
    var signature: String,
)
