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
}
