// Stand-in for the data transport's Logging (not on Maven Central): tagged Android log lines.
package translog

import android.util.Log

object CrashReporter {
    @JvmStatic
    fun tagFor(name: String): String = "TRuntime.$name"

    @JvmStatic
    fun error(name: String, message: String, e: Throwable?) {
        Log.e(tagFor(name), message, e)
    }

    @JvmStatic
    fun debug(name: String, format: String, arg: Any?) {
        val tag = tagFor(name)
        if (Log.isLoggable(tag, Log.DEBUG)) Log.d(tag, String.format(format, arg))
    }
}
