package app.infrastructure.remote.entity.response

import kotlinx.serialization.Serializable

/**
 * Proxy credentials for one server: [value] is the password, [locationIso] the server's location.
 */
@Serializable
data class GetProxyAccessTokenResponse(
    val type: String,
    val value: String,
    val creationTime: Long,
    val owner: OwnerResponse,
    val expired: Boolean,
    val clientApp: ClientAppResponse? = null,
    val server: ServerResponse? = null,
    val locationIso: String? = null,
)
