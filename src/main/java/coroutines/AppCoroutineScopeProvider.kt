package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The app-wide coroutine scope, made on first use. */
class AppCoroutineScopeProvider {
    /**
     * SupervisorJob: one failing child does not cancel the scope or its siblings.
     */
    @JvmField
    val scope: Lazy<CoroutineScope> = lazy { CoroutineScope(SupervisorJob() + Dispatchers.Default) }
}
