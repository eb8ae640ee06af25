/*
 * Wraps the single primary address decoded from a serialized addresses payload.
 */
package app.infrastructure.remote.entity.response

import kotlinx.serialization.Serializable

@Serializable
data class AddressesResponse(
    var primary: AddressResponse,
)
