package app.log

import android.util.Log

/** An information line of the app's log. */
fun logInfo(message: String) {
    Log.i("App", message)
}
