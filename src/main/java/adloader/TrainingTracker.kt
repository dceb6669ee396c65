package adloader

import android.app.Activity
import android.os.SystemClock

/** When a training screen (the day list) was last shown, and which: the ad slots' pacing reads it. */
object TrainingTracker {
    var lastShownPage: String? = null
        private set
    var lastShownAt: Long = 0L
        private set

    fun onPageShown(activity: Activity) {
        lastShownPage = activity.javaClass.name
        lastShownAt = SystemClock.elapsedRealtime()
    }
}
