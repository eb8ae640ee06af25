package defaults

import app.infrastructure.remote.entity.request.ClientAppRequest

/**
 * Both token-call bodies in RequestOptions use this value, so changing it changes both.
 */
object ClientAppDefaults {
    /** The client app the backend knows this app as (the id in the registration URL). */
    @JvmField
    val defaultClientApp = ClientAppRequest(name = "CLIENT_APP_ID")
}
