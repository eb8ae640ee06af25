/*
 * Wraps server entries read from the "elements" key; a missing key yields null, not an empty list.
 */
package app.infrastructure.remote.entity.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ServersResponse (
    @SerialName("elements")
    var serverElements: List<ServerElementsResponse>? = null
)
