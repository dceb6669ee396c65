package logging

import android.util.Log

/** The app's debug log to logcat; [tag] logs under another tag. */
object Logger {
    private const val TAG = "WomenWorkout"

    @JvmStatic fun d(message: String) { Log.d(TAG, message) }
    @JvmStatic fun i(message: String) { Log.i(TAG, message) }
    @JvmStatic fun e(e: Throwable, message: String) { Log.e(TAG, message, e) }
    @JvmStatic fun tag(tag: String): Tagged = Tagged(tag.ifEmpty { TAG })

    class Tagged(private val tag: String) {
        fun d(message: String) { Log.d(tag, message) }
    }
}
