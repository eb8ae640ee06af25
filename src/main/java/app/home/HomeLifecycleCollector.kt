/*
 * Runs HomeLifecycleObserver each time the fragment reaches RESUMED and cancels it when the
 * fragment drops below that state.
 */
package app.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.obdelix.android.ui.screen.home.HomeFragment

fun HomeFragment.HomeLifecycleCollector(
) = suspend {
    repeatOnLifecycle(Lifecycle.State.RESUMED, HomeLifecycleObserver(this))
}
