package app.logging

import android.util.Log

/**
 * The app's breadcrumb log: screen lifecycle lines and recorded errors, kept in memory (the last 200) so a
 * feedback or crash report can attach them, and echoed to logcat.
 */
class AppLogger private constructor() {
    private val lines = ArrayDeque<String>()
    private val errors = ArrayList<Throwable>()

    @Synchronized
    fun log(message: String) {
        if (lines.size >= MAX) lines.removeFirst()
        lines.addLast(message)
        Log.i(TAG, message)
    }

    @Synchronized
    fun recordException(t: Throwable) {
        if (errors.size >= MAX) errors.removeAt(0)
        errors.add(t)
        log("error: $t")
    }

    fun recordError(t: Throwable) = recordException(t)

    fun logError(t: Throwable?) {
        if (t != null) recordException(t)
    }

    @Synchronized
    fun lines(): List<String> = lines.toList()

    @Synchronized
    fun errors(): List<Throwable> = errors.toList()

    companion object {
        private const val TAG = "AppLogger"
        private const val MAX = 200
        private val shared by lazy { AppLogger() }

        @JvmStatic
        fun getInstance(): AppLogger = shared

        /** Notes that [activity] set up its views. */
        @JvmStatic
        fun logInit(activity: android.app.Activity) = shared.log(activity.javaClass.simpleName + " init")

        fun recordError(t: Throwable) = shared.recordError(t)

        /** Logs on the shared logger (the static form TaggedDispatcher's consent step calls). */
        fun log(message: String) = shared.log(message)

        fun logError(t: Throwable?) = shared.logError(t)
    }
}
