package jc

import android.app.Activity
import app.workout7.AppUtilities

/** Reports each time a page comes to the front (its class name). */
object ResumeTracker {
    @JvmStatic
    fun track(activity: Activity) = AppUtilities.logEventToAnalytics(activity, "page_resume", activity.javaClass.simpleName)
}
