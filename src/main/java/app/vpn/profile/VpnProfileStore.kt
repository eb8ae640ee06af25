package app.vpn.profile

import kotlin.coroutines.CoroutineContext
import dispatch.BackgroundDispatcher

/** Holds the context the location work runs on: the IO dispatcher, without a Job. */
class VpnProfileStore {
    @JvmField
    val dispatcher: CoroutineContext = BackgroundDispatcher()
}
