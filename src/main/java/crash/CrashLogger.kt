package crash

import android.util.Log

/** Logs a caught error that the screen recovered from. */
object CrashLogger {

    @JvmStatic
    fun log(error: Throwable) {
        Log.e("CrashLogger", error.message ?: error.javaClass.name, error)
    }
}
