package log

import android.util.Log

/** The app's debug log (to logcat under one tag). */
object Logger2 {
    private const val TAG = "WomenWorkout"

    /** The logger the workout code warns through. */
    @JvmField
    val logger = Channel()

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun error(e: Throwable, message: String) {
        Log.e(TAG, message, e)
    }

    @JvmStatic
    fun error(e: Throwable) {
        Log.e(TAG, e.message ?: e.toString(), e)
    }

    @JvmStatic
    fun warn(message: String) {
        Log.w(TAG, message)
    }

    /** A channel that logs under [tag] instead of the app's tag. */
    @JvmStatic
    fun tag(tag: String): Channel = Channel(tag)

    class Channel(private val tag: String = TAG) {
        fun warn(message: String) {
            Log.w(tag, message)
        }

        fun log(message: String) {
            Log.d(tag, message)
        }
    }
}
