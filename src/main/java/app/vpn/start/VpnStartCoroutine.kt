/*
 * Runs a two-state coroutine body for starting the VPN service. The first pass asks
 * AppVpnService.loadProfile for a profile and may suspend; a later resume carries that result
 * straight to the step that applies it. create copies the captured service, profile id, flags and
 * start id into a fresh instance, and invoke runs that copy from state 0. The loaded profile is
 * written to activeProfile even when null, but only a non-null profile records setup time and
 * restarts the connection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.vpn.start

import app.vpn.AppVpnService
import android.content.Intent
import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import de.blinkt.openvpn.VpnProfile
import app.vpn.data.ConnectionTimings
import timber.log.Timber

// Loads the profile, stores it on the service and restarts the service with it.
internal class VpnStartCoroutine(public val service: AppVpnService, public val profileId: String, public val flags: Int, public val startId: Int, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * 0 means not started and 1 means the profile load was issued; a resume in any other state
     * throws.
     */
    public var state: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val flags = this.flags
        val startId = this.startId
        @Suppress("UNCHECKED_CAST")
        return VpnStartCoroutine(this.service, this.profileId, flags, startId, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        // Each call runs a new instance, so its state starts at 0.
        return (create(scope, completion) as VpnStartCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        var o: Any?
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Resumed path: the loaded profile, or the load's failure rethrown here.
            o = result.getOrThrow()
        } else {
            result.getOrThrow()
            // Set before the load call so that a suspended run resumes into the state 1 branch.
            state = 1
            o = AppVpnService.loadProfile(service, profileId, this)
            if (o === coroutineSuspended) {
                return coroutineSuspended
            }
        }
        val profile = o as VpnProfile?
        service.activeProfile = profile
        if (profile != null) {
            Timber.d("onVpnStartConnection")
            // Milliseconds elapsed since ConnectionTimings.startTime.
            ConnectionTimings.setupDuration = System.currentTimeMillis() - ConnectionTimings.startTime
            val applicationContext: Context = service.applicationContext
            val packageName: String = applicationContext.packageName
            val intent = Intent(applicationContext, AppVpnService::class.java)
            // Extra keys are prefixed with the package name, for example
            // "com.example.profileUUID".
            intent.putExtra("$packageName.profileUUID", profile.uuid.toString())
            intent.putExtra("$packageName.profileVersion", profile.version)
            Timber.d("newIntent = $intent")
            service.startConnection(intent, flags, startId)
        }
        return Unit
    }
}
