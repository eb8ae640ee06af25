package app.home

import com.obdelix.android.ui.screen.home.HomeFragment
import kotlinx.coroutines.CoroutineScope

// The home screen's Java observers as the suspend functions the collectors hand on.

@Suppress("UNCHECKED_CAST")
fun HomeStateObserver(fragment: HomeFragment) = HomeStateObserver(fragment, null) as suspend (Any?) -> Unit

/**
 * As with the state observer, the cast only fixes the type the collector sees; each emitted value
 * is handed on as Any?.
 */
@Suppress("UNCHECKED_CAST")
fun HomeEventObserver(fragment: HomeFragment) = HomeEventObserver(fragment, null) as suspend (Any?) -> Unit

/**
 * Messages are handed on the same way, one emitted value per call.
 */
@Suppress("UNCHECKED_CAST")
fun HomeMessageObserver(fragment: HomeFragment) = HomeMessageObserver(fragment, null) as suspend (Any?) -> Unit

/** Runs the observer's body in the scope repeatOnLifecycle gives it. */
fun HomeLifecycleObserver(fragment: HomeFragment): suspend CoroutineScope.() -> Unit = {
    @Suppress("UNCHECKED_CAST")
    (HomeLifecycleObserver(fragment, null) as suspend CoroutineScope.() -> Unit).invoke(this)
}
