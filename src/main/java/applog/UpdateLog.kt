package applog

import android.util.Log

/** The in-app update's log lines. */
object UpdateLog {
    /** The application the update runs in. */
    @JvmStatic
    val application get() = appcontext.AppContextHolder.context()

    @JvmStatic
    fun log(message: String) {
        Log.i("AppUpdate", message)
    }
}
