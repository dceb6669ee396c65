package analytics

import android.app.Activity
import app.workout7.AppUtilities

/** Logs that a screen was opened (its class name). */
object AnalyticsTracker {
    @JvmStatic
    fun logScreen(activity: Activity) {
        AppUtilities.logEventToAnalytics(activity, "screen_view", activity.javaClass.simpleName)
    }
}
