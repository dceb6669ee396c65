/*
 * Adds up the time one activity stays in the foreground. The screen itself must call onResume to
 * open a timing interval, while an application-wide lifecycle callback closes it on pause. cancel
 * closes any open interval and logs the total to analytics as whole seconds.
 */
package session

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import app.workout7.AppUtilities

// Time a guide screen spends in front: counted from each onResume, reported (seconds) when cancelled.
class SessionTracker(private val activity: Activity) {

    /**
     * -1 means no interval is running. Any other value is the elapsedRealtime at which the current
     * interval started.
     */
    private var resumedAt = -1L
    var visibleMillis = 0L
        private set

    /**
     * Registered on the application, so the callback hears every activity and filters for its own
     * by identity. It unregisters itself when the activity is destroyed.
     */
    private val lifecycle = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(a: Activity) {
            if (a === activity && resumedAt >= 0) {
                visibleMillis += SystemClock.elapsedRealtime() - resumedAt
                resumedAt = -1L
            }
        }
        override fun onActivityDestroyed(a: Activity) {
            if (a === activity) activity.application.unregisterActivityLifecycleCallbacks(this)
        }
        override fun onActivityCreated(a: Activity, b: Bundle?) {}
        override fun onActivityStarted(a: Activity) {}
        override fun onActivityResumed(a: Activity) {}
        override fun onActivityStopped(a: Activity) {}
        override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
    }

    init {
        activity.application.registerActivityLifecycleCallbacks(lifecycle)
    }

    /**
     * If a second resume arrives before a pause, it is ignored, so the interval already open is
     * not restarted.
     */
    fun onResume() {
        if (resumedAt < 0) resumedAt = SystemClock.elapsedRealtime()
    }

    /**
     * Integer division drops the remainder: 2500 ms is logged as "2" and 999 ms as "0".
     */
    fun cancel() {
        if (resumedAt >= 0) {
            visibleMillis += SystemClock.elapsedRealtime() - resumedAt
            resumedAt = -1L
        }
        AppUtilities.logEventToAnalytics(activity, activity.javaClass.simpleName, (visibleMillis / 1000).toString())
    }
}
