package logging

import android.util.Log as AndroidLog
import java.util.concurrent.CopyOnWriteArrayList

/** The app's logger, Timber-shaped: every line goes to each planted tree. */
object Log {
    private val trees = CopyOnWriteArrayList<Tree>()

    @JvmStatic
    fun plant(tree: Tree) {
        trees += tree
    }

    @JvmStatic
    fun d(message: String) = write(AndroidLog.DEBUG, message, null)

    fun write(priority: Int, message: String, throwable: Throwable?) =
        trees.forEach { it.log(priority, message, throwable) }

    interface Tree {
        fun log(priority: Int, message: String, throwable: Throwable?)
    }
}

/** The logger the app's classes write through; it hands each line to [Log]. */
class Logger {
    @JvmOverloads
    fun log(message: String, throwable: Throwable? = null) = Log.write(AndroidLog.DEBUG, message, throwable)

    fun info(message: String) = Log.write(AndroidLog.INFO, message, null)

    fun warn(message: String) = Log.write(AndroidLog.WARN, message, null)

    fun error(message: String) = Log.write(AndroidLog.ERROR, message, null)

    fun error(throwable: Throwable) = Log.write(AndroidLog.ERROR, throwable.toString(), throwable)
}

object Log2 {
    @JvmField
    val logger = Logger()

    fun d(message: String) = logger.log(message)
}
