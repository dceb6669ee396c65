package tracker

import android.content.Context

/** Analytics events of the player with one value (see app.tracking.EventTracker). */
object EventTracker {
    @JvmStatic
    fun track(context: Context, name: String, value: String) {
        app.tracking.EventTracker.trackEvent(context, name + value)
    }
}
