package com.obdelix.android.ui.screen.menu

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.PopupWindow
import com.obdelix.android.R
import com.obdelix.android.ui.screen.MainActivity
import com.obdelix.android.ui.screen.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MenuTest {
    /**
     * Robolectric queues main-thread work, so clicks, navigation and the popup take effect only
     * after the main looper is idled.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the menu popup on Home and taps one of its items. */
    private fun tapMenuItem(activity: MainActivity, item: Int) {
        activity.findViewById<View>(R.id.menu_button)!!.performClick()
        idle()
        val home = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as HomeFragment
        val popup = home.resultCallbacks.value as PopupWindow
        assertTrue(popup.isShowing)
        popup.contentView.findViewById<View>(item)!!.performClick()
        idle()
    }

    /** Each page item opens its page (the WebView loads its URL, menu_open is logged, the progress bar goes when it has loaded) and back returns Home. */
    @Test
    fun pagesOpenAndBackReturnsHome() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val pages = listOf(
            Triple(R.id.menu_about, "https://www.product.example/about/", "About"),
            Triple(R.id.menu_privacy, "https://www.product.example/privacy-policy/", "PrivacyPolicy"),
            Triple(R.id.menu_terms, "https://www.product.example/terms-of-service/", "TermsOfService"),
        )
        for ((item, url, name) in pages) {
            tapMenuItem(activity, item)
            val webView = activity.findViewById<WebView>(R.id.webView)
            assertNotNull(webView)
            assertEquals(url, shadowOf(webView).lastLoadedUrl)
            // Logs pile up across passes, so the page name ties the event to this tap.
            assertTrue(ShadowLog.getLogsForTag("Analytics").any { "menu_open" in it.msg && name in it.msg })
            // Robolectric loads no page, so the page-finished callback is fired by hand; without
            // it the progress indicator stays visible.
            shadowOf(webView).webViewClient.onPageFinished(webView, url)
            assertEquals(View.GONE, activity.findViewById<View>(R.id.progressIndicator)!!.visibility)

            // Each pass must end on Home, because tapMenuItem casts the primary navigation
            // fragment to HomeFragment.
            activity.onBackPressedDispatcher.onBackPressed()
            idle()
            assertEquals(R.id.home_fragment, activity.navController.currentDestination!!.id)
        }
    }

    /** Share opens a chooser for a plain-text link. */
    @Test
    fun shareStartsChooser() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        tapMenuItem(activity, R.id.menu_share)
        // nextStartedActivity gives null once drained, which ends the sequence, so first throws if
        // no chooser was started; other started intents are skipped.
        val chooser = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.action == Intent.ACTION_CHOOSER }
        @Suppress("DEPRECATION")
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", shared.type)
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("https://play.google.com/"))
    }
}
