package ir

import android.app.Activity
import android.os.SystemClock

/** Starts the plan page's offer session when its flow starts. */
object PlanTracker {
    @JvmStatic
    fun attach(activity: Activity) {
        SessionTracker.listener = activity
        if (SessionTracker.startedAt == 0L) SessionTracker.startedAt = SystemClock.elapsedRealtime()
    }
}
