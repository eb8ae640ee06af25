package app.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.obdelix.android.ui.screen.home.HomeFragment
import kotlinx.coroutines.CoroutineScope

fun HomeFragment.HomeLifecycleCollector(
): suspend CoroutineScope.() -> Unit = {
    // The observer restarts on each resume and is cancelled on pause.
    repeatOnLifecycle(Lifecycle.State.RESUMED, HomeLifecycleObserver(this@HomeLifecycleCollector, null) as suspend CoroutineScope.() -> Unit)
}
