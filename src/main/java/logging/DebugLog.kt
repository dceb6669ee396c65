package logging

import android.util.Log

/** Debug log of the app's server requests (app.helpers.AppUtils.postRequest). */
object DebugLog {
    @JvmStatic
    fun getInstance(): DebugLog = this

    @JvmStatic
    fun log(message: String) {
        Log.d("DebugLog", message)
    }
}
