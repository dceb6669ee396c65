package app.log

import android.util.Log

/** Debug log to logcat under a tag set with [setTag]. */
object Logger {
    fun setTag(tag: String): Tagged = Tagged(tag.ifEmpty { "WomenWorkout" })

    class Tagged(private val tag: String) {
        fun logInfo(message: String) { Log.i(tag, message) }
        fun debug(message: String) { Log.d(tag, message) }
        fun warn(message: String) { Log.w(tag, message) }
        fun error(e: Throwable, message: String) { Log.e(tag, message, e) }
    }
}
