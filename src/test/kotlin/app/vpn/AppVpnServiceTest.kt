package app.vpn

import analytics.Analytics
import android.app.NotificationManager
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import app.util.ViewUtils
import app.vpn.data.ConnectionData
import app.vpn.data.ConnectionState
import app.vpn.data.VpnState
import app.vpn.start.NotificationController
import app.vpn.start.VpnStateUpdateTask
import com.obdelix.android.ui.screen.MainActivity
import de.blinkt.openvpn.core.ConfigParser
import de.blinkt.openvpn.core.ProfileManager
import de.blinkt.openvpn.core.VpnStatus
import java.io.StringReader
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService
import vpn.VpnController

@RunWith(RobolectricTestRunner::class)
class AppVpnServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val session = ConnectionData(0, 0, "198.51.100.7", "DE", "", "US", 0, 0, 0, 0)

    @Before
    fun connecting() {
        // VpnController.states is one flow per process, so each test starts from Connecting and
        // reset() puts it back.
        VpnController.states.value = VpnState(ConnectionState.Connecting, session)
    }

    @After
    fun reset() {
        // The shared state, the stubbed consent result and cachedTime all outlive a single test in
        // this process.
        VpnController.states.value = VpnState()
        ShadowVpnService.setPrepareResult(null)
        ViewUtils.cachedTime = 0
    }

    /**
     * Built but not created, so onCreate does not run and the fields the tasks need are set by
     * hand.
     */
    private fun bareService() = Robolectric.buildService(AppVpnService::class.java).get().apply {
        analytics = Analytics(app, 0)
        notificationController = NotificationController(app)
    }

    /** Engine states become the app's states; CONNECTED carries the remote address in field 2. */
    @Test
    fun mapsEngineStates() {
        val service = bareService()
        VpnStateUpdateTask(service, "NONETWORK", null).run()
        assertEquals(ConnectionState.Waiting, service.vpnState.connectionState)
        VpnStateUpdateTask(service, "WAIT", "").run()
        assertEquals(ConnectionState.Connecting, service.vpnState.connectionState)
        // The third comma field (index 2) becomes surfFrom, here 203.0.113.5.
        VpnStateUpdateTask(service, "CONNECTED", "SUCCESS,10.8.0.2,203.0.113.5,443").run()
        val state = service.vpnState
        assertEquals(ConnectionState.Connected, state.connectionState)
        assertEquals("203.0.113.5", state.connectionData!!.surfFrom)
        assertTrue(state.connectionData!!.connectionStartTime > 0)
        // NOPROCESS while Connected leaves the state as it is, but after Error it turns into
        // Disconnected.
        VpnStateUpdateTask(service, "NOPROCESS", "").run()
        assertEquals(ConnectionState.Connected, service.vpnState.connectionState)
        service.updateVpnState(VpnState(ConnectionState.Error, session))
        VpnStateUpdateTask(service, "NOPROCESS", "").run()
        assertEquals(ConnectionState.Disconnected, service.vpnState.connectionState)
    }

    /** RECONNECTING with an old profile posts notification -50 that reopens Home in the Error state. */
    @Test
    fun reconnectFailurePostsNotification() {
        // cachedTime 26 minutes back makes the profile old, which this case needs.
        ViewUtils.cachedTime = System.currentTimeMillis() - 26 * 60 * 1000L
        VpnStateUpdateTask(bareService(), "RECONNECTING", "").run()

        // Home later cancels notification -50, and its tap intent carries the state as JSON.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(-50)
        assertEquals("openvpn_bg", notification.channelId)
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        val extra = intent.getStringExtra("DISCONNECTED_STATE_KEY")!!
        // Also checked in the raw JSON, so connectionData must really be written out and not left
        // to a default.
        assertTrue(extra, Json.parseToJsonElement(extra).jsonObject.containsKey("connectionData"))
        val state = Json.decodeFromString(VpnState.serializer(), extra)
        assertEquals(ConnectionState.Error, state.connectionState)
        assertTrue(state.connectionData!!.connectionEndTime > 0)
    }

    /** The engine stand-in connects to the profile's remote, and reports NOPROCESS when the service stops. */
    @Test
    fun engineConnectsAndStops() {
        val reported = CopyOnWriteArrayList<String>()
        val listener = VpnStatus.StateListener { state, _ -> reported += state }
        VpnStatus.addStateListener(listener)
        val controller = Robolectric.buildService(AppVpnService::class.java).create()
        val service = controller.get()
        val parser = ConfigParser()
        parser.parseConfig(StringReader("client\n remote 127.0.0.1 443\n dev tun\nproto tcp\n"))
        val profile = parser.convertProfile()
        // Saved so the service can find the profile by the UUID in the intent extra.
        ProfileManager.saveProfile(profile)

        // The extra key is the package name followed by .profileUUID.
        service.startConnection(Intent().putExtra("${service.packageName}.profileUUID", profile.uuid.toString()), 0, 1)
        val connected = runBlocking {
            // The state arrives on the flow asynchronously, so the test waits up to 5 s for the
            // remote address.
            withTimeout(5000) { VpnController.states.first { it.connectionData?.surfFrom == "127.0.0.1" } }
        }
        assertEquals(ConnectionState.Connected, connected.connectionState)

        controller.destroy()
        VpnStatus.removeStateListener(listener)
        // The listener is removed only after destroy, so the list ends with the NOPROCESS that
        // stopping sent.
        assertEquals(listOf("RESOLVE", "WAIT", "AUTH", "GET_CONFIG", "ASSIGN_IP", "CONNECTED", "NOPROCESS"), reported)
        // stopped by the user: the session's summary
        assertEquals(ConnectionState.Error, service.vpnState.connectionState)
        assertTrue(service.vpnState.connectionData!!.connectionEndTime > 0)
    }

    /** connect asks for consent first; once granted the service is started for the location. */
    @Test
    fun connectAsksConsentThenStartsService() {
        val launched = mutableListOf<Intent>()
        val launcher = object : ActivityResultLauncher<Intent>() {
            override val contract: ActivityResultContract<Intent, *> = ActivityResultContracts.StartActivityForResult()
            override fun launch(input: Intent, options: ActivityOptionsCompat?) {
                launched += input
            }
            override fun unregister() = Unit
        }
        val controller = VpnController(app, NotificationController(app))
        // A non-null prepare result means consent is still needed, so connect has to launch it.
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.CONSENT"))

        // Cleared so that the null check below sees only services that connect started.
        shadowOf(app).clearStartedServices()
        controller.connect(launcher, "DE")
        assertEquals("android.net.vpn.CONSENT", launched.single().action)
        // Nothing is started before consent is granted.
        assertNull(shadowOf(app).nextStartedService)

        controller.onConsentGranted()
        assertEquals("DE", shadowOf(app).nextStartedService.getStringExtra(AppVpnService.EXTRA_LOCATION_ISO))
    }
}
