package tracking

import android.content.Context
import app.workout7.AppUtilities

/** Logs an event with a value in the app's analytics log (nothing without a screen). */
object EventTracker {
    @JvmStatic
    fun logEvent(context: Context?, name: String, value: String) {
        if (context != null) AppUtilities.logEventToAnalytics(context, name, value)
    }
}
