package ads

import android.util.Log

/** Writes a line about the open ad to the ad log (logcat). */
object AdLog {
    @JvmStatic
    fun write() {
        Log.d("AdLog", "open ad not shown")
    }
}
