package app.vpn.profile

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** Holds the context the location work runs on: the IO dispatcher, without a Job. */
class VpnProfileStore {
    @JvmField
    val dispatcher: CoroutineContext = Dispatchers.IO
}
