/*
 * Keeps a list of live activities through lifecycle callbacks. After register hooks the object
 * into an Application, created activities are appended and destroyed ones removed. The finish
 * helpers walk a copy of that list and finish the matching screens.
 */
package tracker

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** The app's live activities, oldest first; kept by activity lifecycle callbacks once [register]ed. */
object ActivityStack : Application.ActivityLifecycleCallbacks {
    private val stack = mutableListOf<Activity>()
    private var registeredWith: Application? = null

    /**
     * Returns a copy, so the list can be walked while finish() leads to onActivityDestroyed
     * changing the stack.
     */
    @JvmStatic
    val activities: List<Activity>
        get() = stack.toList()

    /** Finishes every live activity of [activityClass]. */
    @JvmStatic
    fun finishActivity(activityClass: Class<out Activity>) {
        for (activity in activities) {
            // The class must match exactly, so subclasses keep running, and screens already
            // finishing are skipped.
            if (activity.javaClass == activityClass && !activity.isFinishing) activity.finish()
        }
    }

    @JvmStatic
    fun finish(activityClass: Class<out Activity>) = finishActivity(activityClass)

    fun register(app: Application) {
        // A repeat call with the same Application returns early, so each created activity is added
        // only once.
        if (registeredWith === app) return
        registeredWith = app
        app.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        stack.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        stack.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
