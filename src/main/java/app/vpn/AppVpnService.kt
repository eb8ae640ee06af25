package app.vpn

import analytics.Analytics
import android.content.Intent
import app.domain.entities.IpLocationDomain
import app.domain.entities.Success
import app.domain.entities.VpnConfig
import app.vpn.config.VpnConfigRepository
import app.vpn.config.fetchIpLocation
import app.vpn.config.fetchVpnConfig
import app.vpn.data.ConnectionData
import app.vpn.data.ConnectionState
import app.vpn.data.VpnState
import app.vpn.data.copy
import app.vpn.start.NotificationController
import app.vpn.start.VpnStartCoroutine
import app.vpn.start.VpnStateUpdateTask
import dagger.hilt.android.internal.managers.ServiceComponentManager
import de.blinkt.openvpn.VpnProfile
import de.blinkt.openvpn.core.ConfigParser
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.ProfileManager
import java.io.StringReader
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import start.VpnStartEntryPoint
import vpn.VpnController

/**
 * The app's VPN service: fetches the chosen location's config from the backend, gives the engine
 * the OpenVPN profile built from it, and turns the engine's reports into the VpnState Home shows.
 */
class AppVpnService : OpenVPNService() {
    /**
     * These are set by injectAppVpnService in onCreate; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var notificationController: NotificationController
    lateinit var analytics: Analytics
    lateinit var repository: VpnConfigRepository

    var activeProfile: VpnProfile? = null

    /** When the session got connected (ms); it is the state's connectionStartTime. */
    var connectedTime: Long = 0
        set(value) {
            field = value
            // Without connection data the state keeps its null data, so the start time is not
            // recorded in it.
            updateVpnState(vpnState.copy(connectionData = vpnState.connectionData?.copy(connectionStartTime = value)))
        }

    val vpnState: VpnState
        get() = VpnController.states.value

    /**
     * With a SupervisorJob, one failed start coroutine does not cancel the scope, so later starts
     * still run; onDestroy cancels it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        // Injection runs here, before any onStartCommand, so the lateinit fields are ready there.
        super.onCreate()
        (ServiceComponentManager(this).generatedComponent() as VpnStartEntryPoint).injectAppVpnService(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val iso = intent?.getStringExtra(EXTRA_LOCATION_ISO)
        // A start intent without a location ISO launches nothing.
        if (iso != null) {
            // VpnStartCoroutine is a suspend lambda written out as its state machine.
            @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
            scope.launch(block = VpnStartCoroutine(this, iso, flags, startId, null) as suspend CoroutineScope.() -> Unit)
        }
        // After the process is killed, the system does not restart the service with a null intent.
        return START_NOT_STICKY
    }

    /** Fetches the IP location and the location's config, and builds the engine's profile from it. */
    suspend fun loadProfile(iso: String): VpnProfile? {
        // Home switches to Connecting before the network calls, so it reacts at once.
        updateVpnState(VpnState(ConnectionState.Connecting, null))
        // A failed IP lookup does not stop the connect; the original IP is then empty and its ISO
        // null.
        val ipLocation = (fetchIpLocation(repository) as? Success)?.data as? IpLocationDomain
        val result = fetchVpnConfig(repository, iso)
        val config = (result as? Success)?.data as? VpnConfig
        // Without a config the service stops and Home shows Error; the failed result's text goes
        // to analytics.
        if (config == null) {
            analytics.logEvent("connect_fail", mapOf("reason" to result.toString()))
            updateVpnState(VpnState(ConnectionState.Error, null))
            stopSelf()
            return null
        }
        val parser = ConfigParser()
        parser.parseConfig(StringReader(config.buildOvpnConfig()))
        val profile = parser.convertProfile()
        profile.mUsername = config.userName
        profile.mPassword = config.userPass
        ProfileManager.saveProfile(profile)
        // The VPN side's ISO falls back to the requested one when the config names none; times and
        // counters start at 0, and surfFrom stays empty until setRemoteAddress.
        val data = ConnectionData(0, 0, ipLocation?.ip ?: "", ipLocation?.locationIso, "", config.locationIso ?: iso, 0, 0, 0, 0)
        updateVpnState(VpnState(ConnectionState.Connecting, data))
        return profile
    }

    override fun updateState(state: String?, message: String?) = VpnStateUpdateTask(this, state, message).run()

    override fun updateByteCount(inBytes: Long, outBytes: Long, diffIn: Long, diffOut: Long) {
        // Byte counts that arrive before any connection data exist are dropped.
        val data = vpnState.connectionData ?: return
        updateVpnState(vpnState.copy(connectionData = data.copy(inn = inBytes, out = outBytes, diffIn = diffIn, diffOut = diffOut)))
    }

    fun updateVpnState(state: VpnState) {
        VpnController.states.value = state
    }

    /** The engine gave the session up: the service stops, and the engine's NOPROCESS then clears the Error. */
    fun notifyStateChanged() = stopSelf()

    /**
     * Without connection data the address is dropped.
     */
    fun setRemoteAddress(ip: String) = updateVpnState(vpnState.copy(connectionData = vpnState.connectionData?.copy(surfFrom = ip)))

    fun analytics(): Analytics = analytics

    override fun onDestroy() {
        scope.cancel()
        // Stops the engine, which reports NOPROCESS.
        super.onDestroy()
        // The state is read after super.onDestroy, so whatever the engine reported on stopping is
        // what gets checked.
        val state = vpnState
        // Disconnected and Error are left as they are; a session that never connected
        // (connectedTime 0) goes back to the default state rather than to a summary.
        if (state.connectionState != ConnectionState.Disconnected && state.connectionState != ConnectionState.Error) {
            // Stopped by the user: a connected session ends in its summary (Error with the end time).
            updateVpnState(
                if (connectedTime == 0L) VpnState()
                else VpnState(ConnectionState.Error, state.connectionData?.copy(connectionEndTime = System.currentTimeMillis()))
            )
        }
    }

    companion object {
        /**
         * The extra that onStartCommand reads the location ISO from; without it nothing starts.
         */
        const val EXTRA_LOCATION_ISO = "location_iso"

        /** [loadProfile] for a state machine that passes its own continuation: the profile, or COROUTINE_SUSPENDED. */
        fun loadProfile(service: AppVpnService, iso: String, continuation: Continuation<Any?>): Any? =
            suspend { service.loadProfile(iso) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
