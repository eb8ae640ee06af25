package tree

import android.util.Log
import timber.log.Timber

/** The tree planted at start: writes each line to the Android log under the app's tag. */
class Logger : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // The given tag is replaced by "App", and t is not printed.
        Log.println(priority, "App", message)
    }
}
