/*
 * Immutable serializable record of a type, a value, a Long creation time, a nested owner and an
 * expired flag.
 */
package app.infrastructure.remote.entity.response

import kotlinx.serialization.Serializable

@Serializable
data class RegisterAnonymousResponse(
    val type: String,
    val value: String,
    val creationTime: Long,
    val owner: OwnerResponse,
    val expired: Boolean
)
