package status

import android.app.ApplicationExitInfo
import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import java.io.File
import timber.log.Timber

/** Keeps the app bound to the engine's status service and logs why the last processes ended. */
class VpnStatusMonitor {
    var cacheDir: File? = null
    var context: Context? = null

    /**
     * It only logs; whether the service is bound is not recorded anywhere here.
     */
    val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            Timber.i("VPN status service connected: ${name?.className}")
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            Timber.i("VPN status service disconnected: ${name?.className}")
        }
    }

    fun logExitInfo(info: ApplicationExitInfo?, prefix: String) {
        // ApplicationExitInfo exists from API 30; older devices log "none" just as a missing
        // record does.
        if (info == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            Timber.i(prefix + "none")
            return
        }
        // reason is the numeric REASON_ constant, and timestamp is wall-clock milliseconds.
        Timber.i(prefix + "reason ${info.reason}, ${info.description}, at ${info.timestamp}")
    }
}
