package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.workout7.AppUtilities

/** The sign-in row's checks and events: is there a network, and note a step. */
object PreferenceStore {
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @JvmStatic
    fun logEvent(context: Context?, name: String, value: String) {
        AppUtilities.logEventToAnalytics(context, name, value)
    }
}
