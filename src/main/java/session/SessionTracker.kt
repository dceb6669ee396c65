package session

import android.app.Activity
import android.os.SystemClock
import app.workout7.AppUtilities

// Time a guide screen spends in front: counted from each onResume, reported (seconds) when cancelled.
class SessionTracker(private val activity: Activity) {

    private var resumedAt = -1L
    var visibleMillis = 0L
        private set

    fun onResume() {
        if (resumedAt < 0) resumedAt = SystemClock.elapsedRealtime()
    }

    fun cancel() {
        if (resumedAt >= 0) {
            visibleMillis += SystemClock.elapsedRealtime() - resumedAt
            resumedAt = -1L
        }
        AppUtilities.logEventToAnalytics(activity, activity.javaClass.simpleName, (visibleMillis / 1000).toString())
    }
}
