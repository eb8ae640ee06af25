/*
 * Maps a VPN state string, with an optional comma-separated address list, onto the service's
 * ConnectionState and its side effects. Most states copy the service's current VpnState with a new
 * ConnectionState and pass it to updateVpnState. CONNECTED also records timings, may set a remote
 * address and logs analytics from ConnectionTimings. RECONNECTING uses ViewUtils.cachedTime to
 * choose between giving up with an Error state and a notification, or just logging a retry. Null
 * and unknown strings are logged and leave the state unchanged.
 */
package app.vpn.start

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.util.ViewUtils
import app.vpn.AppVpnService
import app.vpn.data.ConnectionState
import app.vpn.data.ConnectionTimings
import app.vpn.data.VpnState
import app.vpn.data.copy
import com.obdelix.android.R
import com.obdelix.android.ui.screen.MainActivity
import java.util.regex.Pattern
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * run reads service.vpnState afresh at each step, so every copy starts from whatever state the
 * service holds at that moment.
 */
class VpnStateUpdateTask(private val service: AppVpnService, private val state: String?, val remoteAddresses: String?) {
    fun run() {
        Timber.i("onVpnStateUpdated: $state")
        when (state) {
            null -> { Timber.e("onVpnStateUpdated not processed: $state") }
            "CONNECTED" -> {
                service.connectedTime = System.currentTimeMillis()

                service.updateVpnState(service.vpnState.copy(connectionState = ConnectionState.Connected))
                if (remoteAddresses != null) {
                    // the third comma-separated field holds the new address
                    val newIp = remoteAddresses.split(",").getOrNull(2)
                    Timber.i("newIp: $newIp")
                    if (newIp != null) {
                        // Only the shape is checked: four dotted groups of one to three digits, or
                        // the full eight-group IPv6 form. A compressed address such as "fe80::1"
                        // does not match and is skipped.
                        val patternIPv4: Pattern = Pattern.compile("^(\\d{1,3}\\.){3}\\d{1,3}\$")
                        val patternIPv6: Pattern = Pattern.compile("^([0-9a-fA-F]{1,4}:){7}[0-9a-fA-F]{1,4}\$")
                        if (patternIPv4.matcher(newIp).matches() || patternIPv6.matcher(newIp).matches()) {
                            service.setRemoteAddress(newIp)
                        }
                    }
                }
                Timber.i("onConnected")

                // ConnectionTimings.connected is stored before toJson() is called, so the logged
                // details include it.
                ConnectionTimings.connected = System.currentTimeMillis() - ConnectionTimings.connectionStarted
                service.analytics().logEvent(
                    "connect_success", mapOf(
                        "location_iso" to service.vpnState.connectionData?.surfFromLocationIso,
                        "details" to ConnectionTimings.toJson(),
                        "duration" to System.currentTimeMillis() - ConnectionTimings.connectionStarted,
                    )
                )
            }

            "RECONNECTING" -> {
                // the profile is treated as outdated 25 minutes after it was cached
                if (ViewUtils.cachedTime == 0L || ((System.currentTimeMillis() - ViewUtils.cachedTime) >= 25L * 60L * 1000L)) {
                    // A cachedTime of 0 always counts as outdated, and the limit is 1,500,000 ms.
                    // A profile cached 24 minutes ago therefore takes the else branch and only
                    // logs a retry.
                    service.analytics().logEvent("connect_fail", mapOf("reason" to "RECONNECTING with outdated profile"))
                    Timber.i("onVpnStateUpdated: RECONNECTING failed")
                    // This copy carries the end time and goes only into the notification's intent.
                    // The state later stored in the service is a separate copy with Error and the
                    // unchanged connectionData.
                    val disconnectedState = service.vpnState.copy(
                        connectionState = ConnectionState.Error,
                        connectionData = service.vpnState.connectionData?.copy(
                            connectionEndTime = System.currentTimeMillis()
                        ),
                    )
                    val notificationController = service.notificationController
                    val fgIntent = Intent()
                    Timber.i("buildDisconnectedNotification: state = $disconnectedState")

                    val context = notificationController.context
                    // The activity is addressed by its class, so it resolves under any application id.
                    fgIntent.setClass(context, MainActivity::class.java)
                    // The serialized state travels as an extra so the tapped notification delivers
                    // it to the activity. SINGLE_TOP reuses an instance already on top instead of
                    // stacking a new one.
                    fgIntent.putExtra("DISCONNECTED_STATE_KEY", Json.encodeToString(VpnState.serializer(), disconnectedState))
                    fgIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    val pIntent = PendingIntent.getActivity(context, 0, fgIntent, PendingIntent.FLAG_IMMUTABLE)
                    val builder = NotificationCompat.Builder(context, "openvpn_bg")
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText(context.getString(R.string.reconnect_failed))
                        .setAutoCancel(true)
                        .setContentIntent(pIntent)

                    // The fixed id means each failed reconnect replaces the previous notification
                    // rather than adding another; auto-cancel removes it when tapped.
                    NotificationManagerCompat.from(context).notify(-50, builder.build())

                    service.updateVpnState(service.vpnState.copy(connectionState = ConnectionState.Error))
                    service.notifyStateChanged()
                } else {
                    // Within the 25-minute window the state is left as it is; only a retry event
                    // with the location is logged.
                    service.analytics().logEvent("connect_retry", mapOf("location_iso" to service.vpnState.connectionData?.surfFromLocationIso))
                }
            }

            "VPN_GENERATE_CONFIG" ->                 service.updateVpnState(service.vpnState.copy(connectionState = ConnectionState.Connecting))

            "NONETWORK" -> {
                // A missing network maps to Waiting rather than Error, and connectionData is kept.
                service.updateVpnState(service.vpnState.copy(connectionState = ConnectionState.Waiting))
            }

            "ASSIGN_IP" -> {
                service.updateVpnState(service.vpnState.copy(connectionState = ConnectionState.Connecting))
            }

            "AUTH" -> {
                service.updateVpnState(service.vpnState.copy(connectionState = ConnectionState.Connecting))
            }

            "WAIT" -> {
                service.updateVpnState(service.vpnState.copy(connectionState = ConnectionState.Connecting))
            }

            "NOPROCESS" -> {
                val vpnState = service.vpnState
                // NOPROCESS only turns Error into Disconnected; in any other state, such as
                // Connected, it changes nothing.
                if (vpnState.connectionState == ConnectionState.Error) {
                    service.updateVpnState(vpnState.copy(connectionState = ConnectionState.Disconnected))
                }
            }

            "RESOLVE" -> {
                service.updateVpnState(service.vpnState.copy(connectionState = ConnectionState.Connecting))
            }

            else -> {
                // Unknown strings change nothing and are only logged at error level.
                Timber.e("onVpnStateUpdated not processed: $state")
            }
        }
    }
}
