/*
 * Decodes a serialized client-app record that carries only a name string.
 */
package app.infrastructure.remote.entity.response

import kotlinx.serialization.Serializable

@Serializable
data class ClientAppResponse(
    var name: String,
)
