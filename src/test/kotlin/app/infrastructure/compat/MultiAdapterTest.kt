package app.infrastructure.compat

import app.vpn.config.ServerCache
import app.vpn.config.VpnConfigRepository
import dagger.hilt.android.internal.modules.ApplicationContextModule
import di.SingletonComponentImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.PreferencesStore
import stubserver.BackendStub

/** MultiAdapter as the OkHttp authenticator of the di's client, against the backend stub. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MultiAdapterTest {
    // Up before the clients below are built: they trust the certificate the stub makes when it starts.
    init { BackendStub.start() }

    private val component = SingletonComponentImpl(ApplicationContextModule(RuntimeEnvironment.getApplication()))
    private val repository = component.repository.get() as VpnConfigRepository
    private val prefs = (component.prefs.get() as PreferencesStore).sharedPreferences
    private val countries = "metrics.provider.example/api/rest/v2/entrypoints/countries"
    private val accessToken = "POST api.service.example/rest/v1/security/tokens/accs"

    @Before
    fun freshCache() {
        // Each test starts with an empty call list and an empty cache, so every load reaches the
        // stub and only this test's calls are recorded.
        BackendStub.calls.clear()
        ServerCache.lastUpdated = 0
        ServerCache.locations = emptyMap()
    }

    @Test
    fun freshInstallRegistersGetsATokenAndTheCallIsRetried() {
        val locations = runBlocking { repository.loadLocations() }

        // The order matters: the first 401 leads to registering, then a token, then one retry of
        // the same call.
        assertEquals(
            listOf(
                "GET $countries 401",
                "POST api.service.example/rest/v1/registrations/clientApps/CLIENT_APP_ID/users/anonymous 200",
                "$accessToken 200",
                "GET $countries 200",
            ),
            BackendStub.calls,
        )
        assertTrue(locations.isNotEmpty())
        // All three keys the flow stores must hold a value afterwards.
        assertTrue(listOf("anonymous_token", "owner_id", "access_token").all { !prefs.getString(it, null).isNullOrEmpty() })
    }

    @Test
    fun anonymousTokenTheBackendForgotGivesUpAfterOneTry() {
        // commit, not apply, so the stale credentials are stored before loading starts.
        prefs.edit().putString("anonymous_token", "forgotten").putString("owner_id", "owner-1").commit()

        val locations = runBlocking { repository.loadLocations() }

        // A 401 on the token call ends the attempt, with no new registration and no second retry.
        assertEquals(listOf("GET $countries 401", "$accessToken 401"), BackendStub.calls)
        assertTrue(locations.isEmpty())
    }
}
