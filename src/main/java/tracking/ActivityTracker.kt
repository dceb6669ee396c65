package tracking

import android.app.Activity
import tracker.ActivityStack

/** Puts a screen on the app's activity stack (so a later step can finish it) and keeps the stack from now on. */
object ActivityTracker {
    @JvmStatic
    fun track(activity: Activity) {
        ActivityStack.register(activity.application)
        if (activity !in ActivityStack.activities) {
            ActivityStack.onActivityCreated(activity, null)
        }
    }

    /** Tracks the screen and logs the [category] event with its [action] as value. */
    @JvmStatic
    fun track(activity: Activity, category: String, action: String) {
        track(activity)
        app.workout4.EventLogger.logEventWithValue(activity, category, action)
    }
}
