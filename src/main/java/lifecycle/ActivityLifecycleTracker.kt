package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/** Follows the app's activities (registered by BaseApplication2): the one in front and whether the app is visible. */
class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        current = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityResumed(activity: Activity) {
        current = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        if (startedCount > 0) startedCount--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (current?.get() === activity) current = null
    }

    companion object {
        private var current: WeakReference<Activity>? = null
        private var startedCount = 0

        /** The activity created or resumed last that still lives. */
        @JvmStatic
        val currentActivity: Activity?
            get() = current?.get()

        /** True while at least one of the app's activities is started. */
        @JvmStatic
        val isForeground: Boolean
            get() = startedCount > 0
    }
}
