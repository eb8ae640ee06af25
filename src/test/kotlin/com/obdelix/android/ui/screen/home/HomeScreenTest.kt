package com.obdelix.android.ui.screen.home

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import app.vpn.AppVpnService
import app.vpn.config.ServerCache
import app.vpn.data.ConnectionData
import app.vpn.data.ConnectionState
import app.vpn.data.VpnState
import com.obdelix.android.R
import com.obdelix.android.ui.screen.MainActivity
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowVpnService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import stubserver.BackendStub
import vpn.VpnController

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The same app_prefs file the app reads the saved location from.
     */
    private val prefs = app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    /** A session that started 65 s ago. */
    private fun session() = ConnectionData(System.currentTimeMillis() - 65_000, 0, "198.51.100.7", "DE", "203.0.113.5", "US", 2048, 1024, 10, 20)

    @After
    fun reset() {
        // The shared VPN state and the stubbed consent result outlive a test in this process, so
        // both are put back.
        VpnController.states.value = VpnState()
        ShadowVpnService.setPrepareResult(null)
    }

    private fun launch(intent: Intent? = null): MainActivity {
        // Only an explicit intent can carry extras such as DISCONNECTED_STATE_KEY.
        val controller = if (intent == null) Robolectric.buildActivity(MainActivity::class.java) else Robolectric.buildActivity(MainActivity::class.java, intent)
        return controller.setup().get().also { idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun home(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as HomeFragment

    private fun text(activity: MainActivity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    /** The chip shows the saved location; a location picked on Locations is saved. */
    @Test
    fun chipShowsSavedLocation() {
        // apply is enough here, because the activity launched next reads the same in-memory
        // preferences.
        prefs.edit().putString("location", "DE").apply()
        val activity = launch()
        assertEquals("Germany", text(activity, R.id.location_chip))

        // Sent the way LocationsFragment sends a pick, with the same key and a display name.
        home(activity).parentFragmentManager.setFragmentResult("locationKey", bundleOf("locationKey" to "FR", "locationName" to "France"))
        idle()
        assertEquals("FR", prefs.getString("location", null))
    }

    /** Connect asks for VPN consent, then the VPN service connects to the chip's location; a second tap ends the session. */
    @Test
    fun connectGoesConnectingThenConnected() {
        BackendStub.start()
        ServerCache.lastUpdated = 0
        // A non-null prepare result makes the tap launch the consent intent first.
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.PREPARE"))
        val activity = launch()
        activity.findViewById<View>(R.id.connect_button)!!.performClick()
        idle()
        val consent = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.net.vpn.PREPARE", consent.intent.action)
        ShadowVpnService.setPrepareResult(null)
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, null)
        idle()
        // Other services may start as well, so the first AppVpnService start is taken.
        val started = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == AppVpnService::class.java.name }
        assertEquals("US", started.getStringExtra(AppVpnService.EXTRA_LOCATION_ISO))

        // The system starts the service the app asked for.
        val service = Robolectric.buildService(AppVpnService::class.java, started).create().startCommand(0, 1)
        runBlocking { withTimeout(10_000) { VpnController.states.first { it.connectionState == ConnectionState.Connecting } } }
        // Idled after each wait, so Home has collected the new state before the button text is
        // read.
        idle()
        assertEquals(app.getString(R.string.home_connecting_button), text(activity, R.id.connect_button))
        runBlocking { withTimeout(20_000) { VpnController.states.first { it.connectionState == ConnectionState.Connected } } }
        idle()
        assertEquals(app.getString(R.string.home_disconnect), text(activity, R.id.connect_button))
        assertTrue(text(activity, R.id.status_addresses).contains("127.0.0.1"))
        // The timer starts at connect, so during the test it reads under ten seconds, 00:00 to
        // 00:09.
        assertTrue(text(activity, R.id.status_timer).matches(Regex("00:0\\d")))

        activity.findViewById<View>(R.id.connect_button)!!.performClick()
        idle()
        // The second tap stops the service, and destroying it then ends the session, which shows
        // the summary.
        assertEquals(AppVpnService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        service.destroy()
        idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.status_summary)!!.visibility)
    }

    /** The stop that follows five stored stops logs its duration, counts it and starts the review flow. */
    @Test
    fun fifthStopStartsReview() {
        // Five stops are stored beforehand, so this tap is the sixth.
        prefs.edit().putInt("times_stopped_vpn_in_app", 5).apply()
        val session = session()
        VpnController.states.value = VpnState(ConnectionState.Connected, session)
        val activity = launch()
        // Unlocked before the tap, so the lock checked below comes from the tap.
        assertFalse(activity.orientationLocked)
        activity.findViewById<View>(R.id.connect_button)!!.performClick()
        idle()
        assertEquals(6, prefs.getInt("times_stopped_vpn_in_app", 0))
        val stop = ShadowLog.getLogsForTag("Analytics").map { it.msg }.first { "disconnect_click" in it }
        val duration = Regex("duration=(\\d+)").find(stop)!!.groupValues[1].toLong()
        // The session started 65 s ago, so the logged seconds lie between 65 and the time elapsed
        // by now.
        assertTrue(stop, duration in 65..(System.currentTimeMillis() - session.connectionStartTime) / 1000)
        assertEquals(AppVpnService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertTrue(activity.orientationLocked)
    }

    /** Opened from the "connection lost" notification, Home shows the ended session and drops the notification. */
    @Test
    fun opensInDisconnectedState() {
        // The session ran from 5 000 ms to 65 000 ms, 60 s in all, shown as 01:00.
        val ended = VpnState(ConnectionState.Error, ConnectionData(5_000, 65_000, "198.51.100.7", "DE", "203.0.113.5", "US", 0, 0, 0, 0))
        val notifications = app.getSystemService(NotificationManager::class.java)!!
        // Posted first, so the test can see Home cancel it.
        notifications.notify(-50, Notification.Builder(app, "openvpn_bg").setSmallIcon(R.drawable.ic_notification).build())
        val intent = Intent(app, MainActivity::class.java)
            .putExtra("DISCONNECTED_STATE_KEY", Json.encodeToString(VpnState.serializer(), ended))
        val activity = launch(intent)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.status_container)!!.visibility)
        assertEquals(app.getString(R.string.status_session, "01:00"), text(activity, R.id.status_summary))
        // The extra is removed once it has been read.
        assertFalse(activity.intent.hasExtra("DISCONNECTED_STATE_KEY"))
        assertEquals(null, shadowOf(notifications).getNotification(-50))
    }
}
