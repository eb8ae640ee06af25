/*
 * Decodes an IP and country pair; a missing key leaves that field an empty string.
 */
package app.infrastructure.remote.entity.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IpLocationResponse(
    @SerialName("ip")
    val ip: String = "",
    @SerialName("country")
    val country: String = ""
)
