package app.infrastructure.remote.entity.response

import kotlinx.serialization.Serializable

/**
 * The access token issued for an anonymous user; shaped like [RegisterAnonymousResponse], with the
 * client app and pack when the backend names them.
 */
@Serializable
data class GetAccessTokenResponse(
    val type: String,
    val value: String,
    val creationTime: Long,
    val owner: OwnerResponse,
    val expired: Boolean,
    val clientApp: ClientAppResponse? = null,
    val pack: PackResponse? = null,
)
