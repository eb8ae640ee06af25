/*
 * Serializable body naming a client app, nested in the token and registration requests.
 */
package app.infrastructure.remote.entity.request

import kotlinx.serialization.Serializable

@Serializable
data class ClientAppRequest(
    val name: String
)
