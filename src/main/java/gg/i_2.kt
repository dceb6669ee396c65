package gg

import android.view.View

/** The app's click-throttle check for app.dialog2.TriggerClickListener. */
object i_2 {
    /** The time of [view]'s last accepted click (the listener stores it under this tag). */
    private const val LAST_CLICK_TAG = 1123460103

    /** The least time between two accepted clicks, in ms (the app's lazy-click interval). */
    private const val CLICK_DELAY = 500L

    /** True when [view]'s last accepted click is at least [CLICK_DELAY] ago. */
    @JvmStatic
    fun q(view: View): Boolean {
        val last = view.getTag(LAST_CLICK_TAG) as Long? ?: 0L
        return System.currentTimeMillis() - last >= CLICK_DELAY
    }
}
