package debug

import android.util.Log

/** Debug log lines of the player. */
object DebugLog {
    @JvmStatic
    fun d(message: String) {
        Log.d("DebugLog", message)
    }
}
