package app.cache

import android.util.Log

/** Debug log of the workout loader. */
object LoaderLog {
    @JvmStatic
    fun logDebug(message: String) {
        Log.d("WorkoutLoader", message)
    }

    @JvmStatic
    fun logInfo(message: String) {
        Log.i("WorkoutLoader", message)
    }
}
