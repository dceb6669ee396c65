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

    class Channel {
        fun warn(message: String) {
            Log.w(TAG, message)
        }
    }
}
