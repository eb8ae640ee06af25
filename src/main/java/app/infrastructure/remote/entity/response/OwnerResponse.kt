/*
 * Decodes an owner object whose single required field is its id.
 */
package app.infrastructure.remote.entity.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OwnerResponse(
    @SerialName("id")
    val id: String
)
