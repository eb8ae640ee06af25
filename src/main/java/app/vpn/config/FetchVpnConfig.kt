package app.vpn.config

import app.domain.entities.Failure
import app.domain.entities.NoNetworkResult
import app.domain.entities.Result
import app.domain.entities.Success
import app.domain.entities.VpnConfig
import app.infrastructure.remote.entity.request.GetProxyAccessTokenRequest
import app.infrastructure.remote.entity.response.GetProxyAccessTokenResponse
import app.infrastructure.remote.entity.response.SecResponse
import app.security.decryptSecResponse
import app.util.ViewUtils
import app.vpn.data.ConnectionTimings
import network.get
import network.post
import kotlinx.coroutines.coroutineScope
import java.net.UnknownHostException
import timber.log.Timber

/**
 * Fetches a complete VPN config for a specific server.
 *
 * Full flow:
 * 1. Look up server from ServerCache by serverKey
 * 2. Fetch proxy access token (POST with server signature)
 * 3. Fetch SEC certificates (GET)
 * 4. Decrypt all 3 parts concurrently
 * 5. Combine: host, port, CA, cert, key + proxy auth (username/password)
 * 6. Return VpnConfig with the decrypted parts
 *
 * @param serverKey Unique server identifier
 * @return [Success] with [VpnConfig], [NoNetworkResult], or [Failure]
 */
suspend fun fetchVpnConfig(
    configRepo: VpnConfigRepository,
    serverKey: String,
): Result {
    // serverKey and, later, the config's location and endpoint are logged; its key and password are not.
    Timber.i("getVpnConfig: $serverKey")

    return try {
        // 1. Look up server from ServerCache
        val vpnServer = configRepo.fetchServer(serverKey)
        // A missing server becomes a Failure without making any network call.
        if (vpnServer == null) {
            Timber.w("getVpnConfig: vpnServer is null")
            return Failure(NullPointerException("vpnServer is null"))
        }
        Timber.i("getVpnConfig: vpnServer: $vpnServer")

        val host = vpnServer.host
        val port = vpnServer.port
        Timber.i("onServerFetched, host: $host")
        // Each ConnectionTimings value is measured from startTime, so each one is the total
        // elapsed time, not the length of its own step.
        ConnectionTimings.endpoint = "$host:$port"
        ConnectionTimings.serverFetchedMs =
            System.currentTimeMillis() - ConnectionTimings.startTime

        // 2. Fetch proxy access token (POST)
        val proxyAuthRequest = GetProxyAccessTokenRequest(signature = vpnServer.signature)
        // The token request needs the server's signature, so it must come after the server lookup.
        val proxyAuthResponse = configRepo.apiClient.post<GetProxyAccessTokenResponse>(
            url = "https://backend.provider.example/rest/v1/security/tokens/accs-proxy",
            body = proxyAuthRequest,
        )

        // 3. Map to domain
        val ownerId = configRepo.preferences.sharedPreferences.getString("owner_id", null) ?: "ownerId_missed"
        // When no owner_id is stored, the mapper gets the literal placeholder "ownerId_missed".
        val proxyAuthDomain = ProxyAccessTokenMapper.toDomain(
            rawToken = proxyAuthResponse,
            accountStorage = configRepo.accountStorage,
            ownerId = ownerId,
        )
        Timber.i("onProxyAccessTokenFetched")
        ConnectionTimings.proxyTokenMs =
            System.currentTimeMillis() - ConnectionTimings.startTime
        Timber.i("getVpnConfig: proxyAccessTokenDomain")

        // 4. Fetch SEC certificates
        val secResponse = configRepo.apiClient.get<SecResponse>(
            url = "https://backend.provider.example/rest/v1/security/certs",
        )
        Timber.i("onCertFetched")
        ConnectionTimings.certMs =
            System.currentTimeMillis() - ConnectionTimings.startTime

        // 5. Decrypt all 3 parts concurrently
        val decrypted = coroutineScope {
            // coroutineScope gives the decryption a scope of its own and returns only after all
            // three fields finish or one of them fails.
            decryptSecResponse(configRepo.secDecryptor, secResponse)
        }
        Timber.i("onDecrypted")
        ConnectionTimings.decryptMs =
            System.currentTimeMillis() - ConnectionTimings.startTime

        // 6. Build domain config
        Timber.i("getVpnConfig: remoteConfigDomain")
        // The iso comes from the token response, not from the server's location.
        val vpnConfigDomain = VpnConfig(
            iso = proxyAuthDomain.locationIso,
            name = vpnServer.name,
            host = vpnServer.host,
            port = port,
            ca = decrypted.ca,
            cert = decrypted.cert,
            key = decrypted.key,
            username = proxyAuthDomain.username,
            password = proxyAuthDomain.password,
        )

        Timber.i("getVpnConfig: vpnConfigDomain: ${vpnConfigDomain.locationIso} ${vpnConfigDomain.host}:${vpnConfigDomain.port}")
        // The VPN start reads this to tell a fresh config from one older than 25 minutes.
        ViewUtils.cachedTime = System.currentTimeMillis()
        Success(vpnConfigDomain)
    } catch (th: Throwable) {
        Timber.e(th)
        // Only an unknown host is reported as no network; every other error, timeouts included,
        // becomes a Failure.
        if (th is UnknownHostException) NoNetworkResult else Failure(th)
    }
}
