package app.vpn.config

import app.domain.entities.Failure
import app.domain.entities.IpLocationDomain
import app.domain.entities.NoNetworkResult
import app.domain.entities.ServerDomain
import app.domain.entities.Success
import app.domain.entities.VpnConfig
import app.util.ViewUtils
import dagger.hilt.android.internal.modules.ApplicationContextModule
import di.SingletonComponentImpl
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.BackendStub
import timber.log.Timber

/** The repository as the di builds it, against the backend stub (stubs/server). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VpnConfigRepositoryTest {
    // Up before the clients below are built: they trust the certificate the stub makes when it starts.
    init { BackendStub.start() }

    /**
     * The expected values come from the same data file the stub serves, so the test follows edits
     * to that file.
     */
    private val data = Json.parseToJsonElement(File("stubs/server/data/backend.json").readText()).jsonObject
    private val repository = SingletonComponentImpl(ApplicationContextModule(RuntimeEnvironment.getApplication()))
        .repository.get() as VpnConfigRepository

    @Before
    fun freshCache() {
        BackendStub.calls.clear()
        ServerCache.lastUpdated = 0
        ServerCache.locations = emptyMap()
    }

    @Test
    fun locationsAreTheDataFilesCountriesWithTheirAccessibleServers() {
        // Countries keyed by iso2 with the names of their ACCESSIBLE servers, and countries left
        // with none dropped.
        val expected = data["countries"]!!.jsonObject["elements"]!!.jsonArray.map { it.jsonObject }.associate { country ->
            country.string("code", "iso2") to country["servers"]!!.jsonObject["elements"]!!.jsonArray
                .map { it.jsonObject }.filter { it.string("accessType") == "ACCESSIBLE" }.map { it.string("name") }
        }.filterValues { it.isNotEmpty() }

        val locations = runBlocking { repository.loadLocations() }

        assertEquals(expected, locations.mapValues { (_, location) -> location.servers.map { (it as ServerDomain).name } })
    }

    @Test
    fun vpnConfigCarriesTheDecryptedCertificates() {
        val logged = CopyOnWriteArrayList<String>()
        // Collects every logged message, so the test can check what the config fetch writes to the
        // log.
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message }
        })
        val result = runBlocking { fetchVpnConfig(repository, "US") }

        val config = (result as Success).data as VpnConfig
        val pems = data["certs"]!!.jsonObject
        assertEquals(listOf(pems.string("ca"), pems.string("cert"), pems.string("key")), listOf(config.ca, config.cert, config.key))
        assertEquals("US", config.locationIso)
        assertTrue(config.host in setOf("vpn-us-1.tunnelapp.example", "vpn-us-2.tunnelapp.example"))
        // Fetching a config also sets ViewUtils.cachedTime.
        assertTrue(config.userPass.isNotEmpty() && ViewUtils.cachedTime > 0)
        // the key and the proxy password stay out of the log
        assertTrue(logged.isNotEmpty() && logged.none { "PRIVATE KEY" in it || config.userPass in it })
    }

    @Test
    fun unreachableBackendIsNoNetwork() {
        // Loads the locations while the backend can still be reached.
        runBlocking { repository.loadLocations() }
        // Hostnames resolve through this JVM hosts file, so removing the backend's line makes the
        // backend unreachable.
        val hosts = File(System.getProperty("jdk.net.hosts.file"))
        val mapped = hosts.readText()
        hosts.writeText(mapped.lines().filterNot { it.endsWith(" backend.provider.example") }.joinToString("\n"))
        try {
            assertSame(NoNetworkResult, runBlocking { fetchVpnConfig(repository, "US") })
        } finally {
            // Restored even when the assertion fails, since later tests in this JVM resolve
            // through the same file.
            hosts.writeText(mapped)
        }
    }

    @Test
    fun locationWithoutAccessibleServersFailsBeforeAnyProxyCall() {
        // JP has no ACCESSIBLE server, so the fetch must fail before any proxy call.
        val result = runBlocking { fetchVpnConfig(repository, "JP") }

        assertTrue(result is Failure)
        assertTrue(BackendStub.calls.none { "accs-proxy" in it })
    }

    @Test
    fun ipLocationIsTheCallersAddressAndCountry() {
        val result = runBlocking { fetchIpLocation(repository) }

        assertEquals(IpLocationDomain("127.0.0.1", "DE"), (result as Success).data)
    }

    /**
     * Reads every key but the last as an object and the last as a string, so string("code",
     * "iso2") gives country.code.iso2.
     */
    private fun JsonObject.string(vararg path: String): String =
        path.dropLast(1).fold(this) { node, key -> node[key]!!.jsonObject }[path.last()]!!.jsonPrimitive.content
}
