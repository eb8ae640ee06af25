package tree

import android.util.Log

/** The tree planted at start: writes each line to the Android log under the app's tag. */
class Logger : logging.Log.Tree {
    override fun log(priority: Int, message: String, throwable: Throwable?) {
        Log.println(priority, "App", if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable))
    }
}
