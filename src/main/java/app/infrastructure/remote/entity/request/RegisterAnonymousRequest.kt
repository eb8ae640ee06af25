/*
 * Serializable anonymous registration request whose only field is the client app description.
 */
package app.infrastructure.remote.entity.request

import kotlinx.serialization.Serializable

@Serializable
data class RegisterAnonymousRequest(
    val clientApp: ClientAppRequest,
)
