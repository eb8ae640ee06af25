package app.vpn.start

import app.vpn.AppVpnService
import android.content.Intent
import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import de.blinkt.openvpn.VpnProfile
import logging.Log2 as Logging
import app.vpn.data.ConnectionTimings

// Loads the profile, stores it on the service and restarts the service with it.
class VpnStartCoroutine(public val service: AppVpnService, public val profileId: String, public val flags: Int, public val startId: Int, completion: Continuation<Any?>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val profile: VpnProfile? = service.loadProfile(profileId)
        service.activeProfile = profile
        if (profile != null) {
            val logger = Logging.logger
            logger.log("onVpnStartConnection")
            // Elapsed milliseconds since the recorded start, e.g. start 1000 and now 1250 gives
            // 250.
            ConnectionTimings.setupDuration = System.currentTimeMillis() - ConnectionTimings.startTime
            val applicationContext: Context = service.applicationContext
            val packageName: String = applicationContext.packageName
            val intent = Intent(applicationContext, AppVpnService::class.java)
            // Extras are keyed by the package name, so the service reads them back under the same
            // prefix.
            intent.putExtra("$packageName.profileUUID", profile.uuid.toString())
            intent.putExtra("$packageName.profileVersion", profile.version)
            logger.log("newIntent = $intent")
            service.startConnection(intent, flags, startId)
        }
        return Unit
    }
}
