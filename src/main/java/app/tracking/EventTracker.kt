package app.tracking

import android.content.Context
import app.workout7.AppUtilities

/** Tracks a screen event (an event without value) in the app's analytics log. */
object EventTracker {
    @JvmStatic
    fun trackEvent(context: Context, name: String) {
        AppUtilities.logEventToAnalytics(context, name, "")
    }
}
