/*
 * Serializable token request pairing a type string with the client app description.
 */
package app.infrastructure.remote.entity.request

import kotlinx.serialization.Serializable

@Serializable
data class GetAccessTokenRequest(
    val type: String,
    val clientApp: ClientAppRequest,
)
