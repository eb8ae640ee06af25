package storage

import app.domain.entities.ProxyAccessTokenDomain

/** The proxy credentials last issued to this install. */
class AccountStorage {
    @Volatile
    var proxyAccessToken: ProxyAccessTokenDomain? = null
}
