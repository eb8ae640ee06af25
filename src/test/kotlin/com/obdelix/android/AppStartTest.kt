package com.obdelix.android

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.TextView
import com.obdelix.android.ui.screen.MainActivity
import com.obdelix.android.ui.screen.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import stubserver.BackendStub
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class AppStartTest {

    /**
     * Started before each test, so the calls the app makes at launch reach it.
     */
    @Before
    fun backendUp() = BackendStub.start()

    /** The app starts on Home with its button and the default location; the first run is logged once. */
    @Test
    fun startsOnHomeAndLogsFirstRunOnce() {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs what the launch posted, so navigation has reached Home before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        val host = first.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeFragment)
        assertNotNull(first.findViewById(R.id.connect_button))
        assertEquals("United States", first.findViewById<TextView>(R.id.location_chip).text.toString())

        val root = first.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Saves a screenshot of Home to target/screen-home.png for viewing only; nothing compares
        // it.
        File("target/screen-home.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // A second launch must not log first_run again.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val firstRuns = ShadowLog.getLogsForTag("Analytics").count { "first_run" in it.msg }
        assertEquals(2, firstRuns) // one event, written by each of the two analytics backends
        // Building the DI singleton component logs this line.
        assertTrue(ShadowLog.getLogs().any { "Singleton component built" in it.msg })
    }
}
