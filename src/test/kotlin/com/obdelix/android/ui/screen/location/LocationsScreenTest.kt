package com.obdelix.android.ui.screen.location

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.vpn.config.ServerCache
import com.obdelix.android.R
import com.obdelix.android.ui.screen.MainActivity
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import location.LocationItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import stubserver.BackendStub
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.PreferencesStore
import java.io.File
import java.time.Duration

/** The locations screen over the stub backend's countries (stubs/server/data/backend.json). */
@RunWith(RobolectricTestRunner::class)
class LocationsScreenTest {
    private lateinit var activity: MainActivity
    private lateinit var countries: Map<String, String>

    @Before
    fun loadStubCountries() {
        val data = Json.parseToJsonElement(File("stubs/server/data/backend.json").readText()).jsonObject
        // The app lists the countries that have an ACCESSIBLE server.
        countries = data["countries"]!!.jsonObject["elements"]!!.jsonArray
            .filter { country -> country.jsonObject["servers"]!!.jsonObject["elements"]!!.jsonArray.any { it.jsonObject["accessType"]!!.jsonPrimitive.content == "ACCESSIBLE" } }
            .associate { it.jsonObject["code"]!!.jsonObject["iso2"]!!.jsonPrimitive.content to it.jsonObject["title"]!!.jsonPrimitive.content }
        // The repository fetches them from the backend stand-in.
        BackendStub.start()
        // Reset so the repository fetches from the stub and not from a cache.
        ServerCache.lastUpdated = 0
    }

    @Test
    fun listShowsCountriesUnderHeaderWithActiveMarked() {
        // With no pick counters stored, only the all-locations header leads the list.
        val rows = rows(open("DE"))
        assertEquals(LocationItem.Header(R.string.all_locations_header), rows.first())
        val locations = rows.filterIsInstance<LocationItem.Location>()
        assertEquals(countries.entries.sortedBy { it.value }.map { it.key }, locations.map { it.iso })
        assertEquals(listOf("DE"), locations.filter { it.isSelected }.map { it.iso })
    }

    @Test
    fun twoLettersNarrowTheList() {
        val fragment = open(null)
        rows(fragment)
        // submit is false, so only the text change drives the filter.
        fragment.binding.searchView.setQuery("an", false)
        val expected = countries.values.filter { it.contains("an", ignoreCase = true) }.sorted()
        // Waits for the expected size, since the filtered list arrives after a delay.
        assertEquals(expected, waitFor { rows(fragment).takeIf { list -> list.size == expected.size } }
            .map { (it as LocationItem.Location).name })
        // Two letters that match nothing: an empty list and the no-match message.
        fragment.binding.searchView.setQuery("zz", false)
        // Reads currentList directly, because rows() waits for a list that is not empty.
        waitFor { fragment.binding.locationsRecycler.adapter.differ.currentList.takeIf { it.isEmpty() && fragment.binding.emptyView.visibility == View.VISIBLE } }
        fragment.binding.searchView.setQuery("a", false)
        // One letter shows every country again, plus the header.
        assertEquals(countries.size + 1, waitFor { rows(fragment).takeIf { it.size == countries.size + 1 } }.size)
        assertEquals(View.GONE, fragment.binding.emptyView.visibility)
        // The same two letters again narrow the list again.
        fragment.binding.searchView.setQuery("an", false)
        assertEquals(expected.size, waitFor { rows(fragment).takeIf { list -> list.size == expected.size } }.size)
    }

    @Test
    fun pickReturnsLocationKeyAndCountsIt() {
        val fragment = open("US")
        var result: Bundle? = null
        // Tied to the activity's lifecycle, so the result still arrives after navigating back to
        // Home.
        fragment.parentFragmentManager.setFragmentResultListener("locationKey", activity) { _, bundle -> result = bundle }
        pick(fragment, "GB")
        assertEquals("GB", result!!.getString("locationKey"))
        assertEquals(countries["GB"], result!!.getString("locationName"))
        // Each pick adds one to the counter under location_ and the iso.
        assertEquals(1, prefs().getInt("location_GB", 0))
        assertEquals(R.id.home_fragment, activity.navController.currentDestination!!.id)
    }

    @Test
    fun countryPickedTwiceIsInTheTopList() {
        // Two picks of DE make it the only top row, above the all-locations header.
        repeat(2) { pick(open("US"), "DE") }
        val rows = rows(open("US"))
        assertEquals(LocationItem.Header(R.string.high_traffic_top), rows[0])
        assertEquals("DE", (rows[1] as LocationItem.Location).iso)
        assertEquals(LocationItem.Header(R.string.all_locations_header), rows[2])
    }

    @Test
    fun otherPreferencesAreNotCounters() {
        // commit, so the values are stored before the screen reads them; only location_ keys count
        // as picks.
        prefs().edit().putString("location", "US").putBoolean("is_first_run", false)
            .putInt("times_stopped_vpn_in_app", 7).putInt("location_DE", 3).commit()
        val rows = rows(open("US"))
        assertEquals(LocationItem.Header(R.string.high_traffic_top), rows[0])
        assertEquals("DE", (rows[1] as LocationItem.Location).iso)
        assertEquals(LocationItem.Header(R.string.all_locations_header), rows[2])
    }

    private fun prefs() = PreferencesStore(RuntimeEnvironment.getApplication()).sharedPreferences

    private fun open(activeIso: String?): LocationsFragment {
        // One activity serves the whole test, and later calls only navigate again.
        if (!::activity.isInitialized) {
            activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            idle()
        }
        activity.navController.navigate(R.id.action_home_to_locations, bundleOf("activeLocationIso" to activeIso))
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as LocationsFragment
    }

    /** The rows the list shows once the loaded list is in. */
    private fun rows(fragment: LocationsFragment): List<LocationItem> =
        waitFor { fragment.binding.locationsRecycler.adapter.differ.currentList.takeIf { it.isNotEmpty() } }

    private fun pick(fragment: LocationsFragment, iso: String) {
        val recycler = fragment.binding.locationsRecycler
        // indexOfLast, because a country in the top list also appears in the full list, and the
        // last match is its full-list row.
        val position = rows(fragment).indexOfLast { it is LocationItem.Location && it.iso == iso }
        // Laid out by hand at 1080 px wide with unbounded height, so every row gets a view holder
        // to click.
        recycler.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        recycler.layout(0, 0, recycler.measuredWidth, recycler.measuredHeight)
        (recycler.findViewHolderForAdapterPosition(position)!!.itemView as TextView).performClick()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T> waitFor(value: () -> T?): T {
        // Up to 250 rounds of about 40 ms each, roughly 10 s, before it fails.
        repeat(250) {
            // The main looper's clock moves on too, so delays posted there (the search's 50 ms) run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            // A real sleep as well, for work done off the main looper.
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
