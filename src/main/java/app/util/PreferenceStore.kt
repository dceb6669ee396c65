package app.util

import android.content.Context
import app.workout7.AppUtilities

/** The sign-in row's checks and events: is there a network, and note a step. */
object PreferenceStore {
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = app.ui7.CommonUtils.isNetworkAvailable(context)

    @JvmStatic
    fun logEvent(context: Context?, name: String, value: String) {
        AppUtilities.logEventToAnalytics(context, name, value)
    }
}
