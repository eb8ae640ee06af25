/*
 * Serializable proxy token request where callers supply only the signature, since type and client
 * app have defaults.
 */
package app.infrastructure.remote.entity.request

import defaults.ClientAppDefaults
import kotlinx.serialization.Serializable

@Serializable
data class GetProxyAccessTokenRequest(
    val type: String = "accs-proxy",
    val clientApp: ClientAppRequest = ClientAppDefaults.defaultClientApp,
    val signature: String,
)
