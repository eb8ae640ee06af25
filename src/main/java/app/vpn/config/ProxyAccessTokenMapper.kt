package app.vpn.config

import app.domain.entities.ProxyAccessTokenDomain
import app.infrastructure.remote.entity.response.GetProxyAccessTokenResponse
import storage.AccountStorage

object ProxyAccessTokenMapper {
    /** The proxy login is the owner id, the password the token's value; the result is also stored. */
    fun toDomain(
        rawToken: GetProxyAccessTokenResponse,
        accountStorage: AccountStorage,
        ownerId: String,
    ): ProxyAccessTokenDomain =
        ProxyAccessTokenDomain(ownerId, rawToken.value, rawToken.locationIso).also {
            // Every mapping stores its result, so the last token mapped replaces the stored one.
            accountStorage.proxyAccessToken = it
        }
}
