/*
 * Holds one country entry decoded with kotlinx.serialization; all four keys are required since no
 * field has a default.
 */
package app.infrastructure.remote.entity.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CountryElementsResponse(
    @SerialName("accessType")
    var accessType: String,
    @SerialName("code")
    var code: CodeResponse,
    @SerialName("title")
    var title: String,
    @SerialName("servers")
    var servers: ServersResponse
)
