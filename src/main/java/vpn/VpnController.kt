package vpn

import android.content.Context
import android.content.Intent
import android.net.VpnService
import androidx.activity.result.ActivityResultLauncher
import app.vpn.AppVpnService
import app.vpn.data.ConnectionTimings
import app.vpn.data.VpnState
import app.vpn.start.NotificationController
import kotlinx.coroutines.flow.MutableStateFlow

/** Starts and stops the VPN for a location, and holds the VPN state that Home shows. */
class VpnController(private val context: Context, @JvmField val notificationController: NotificationController) {
    /** The VPN's state: AppVpnService writes it, Home reads it (and sets it from the notification). */
    @JvmField
    val stateFlow: MutableStateFlow<VpnState> = states

    private var pendingIso: String? = null

    /** Asks for VPN consent through [launcher] if it is still needed, else connects to [iso] now. */
    fun connect(launcher: ActivityResultLauncher<Intent>, iso: String) {
        // Both timings take the same instant, so the clock starts at the tap, before any consent
        // dialog is shown.
        val now = System.currentTimeMillis()
        ConnectionTimings.startTime = now
        ConnectionTimings.connectionStarted = now
        // Kept until the consent result arrives, since onConsentGranted is called without the iso.
        pendingIso = iso
        // Non-null means the user has not agreed yet, and the intent opens the system consent
        // dialog.
        val consent = VpnService.prepare(context)
        if (consent != null) {
            launcher.launch(consent)
        } else {
            onConsentGranted()
        }
    }

    /** The consent came back OK: starts the VPN service for the location [connect] was given. */
    fun onConsentGranted() {
        // Cleared at once, so a second OK, or a call without connect first, starts nothing.
        val iso = pendingIso ?: return
        pendingIso = null
        context.startService(Intent(context, AppVpnService::class.java).putExtra(AppVpnService.EXTRA_LOCATION_ISO, iso))
    }

    fun disconnect() {
        context.stopService(Intent(context, AppVpnService::class.java))
    }

    companion object {
        /** The one VPN state of the process, shared by the controller and the service. */
        @JvmField
        val states = MutableStateFlow(VpnState())
    }
}
