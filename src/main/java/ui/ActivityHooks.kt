package ui

import android.app.Activity
import java.lang.ref.WeakReference

/** Keeps the screen last resumed, for helpers that need the screen in front. */
object ActivityHooks {
    private var resumed: WeakReference<Activity>? = null

    @JvmStatic
    fun onActivityResumed(activity: Activity) {
        resumed = WeakReference(activity)
    }

    @JvmStatic
    fun resumedActivity(): Activity? = resumed?.get()
}
