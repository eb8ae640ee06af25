/*
 * Serializable server entry with access type, name, nested address, integer weight and signature,
 * all reassignable.
 */
package app.infrastructure.remote.entity.response

import kotlinx.serialization.Serializable

@Serializable
data class ServerElementsResponse(
    var accessType: String,
    var name: String,
    var address: AddressesResponse,
    var weight: Int,
    var signature: String
)
