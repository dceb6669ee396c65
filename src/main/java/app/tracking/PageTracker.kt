package app.tracking

import android.app.Activity

/** Remembers the screen last shown (its class name), for the analytics log's page events. */
object PageTracker {
    var lastPage: String? = null
        private set

    @JvmStatic
    fun track(activity: Activity) {
        lastPage = activity.javaClass.name
    }
}
