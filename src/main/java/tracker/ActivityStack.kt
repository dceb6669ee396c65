package tracker

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** The app's live activities, oldest first; kept by activity lifecycle callbacks once [register]ed. */
object ActivityStack : Application.ActivityLifecycleCallbacks {
    private val stack = mutableListOf<Activity>()
    private var registered = false

    val activities: List<Activity>
        get() = stack.toList()

    fun register(app: Application) {
        if (registered) return
        registered = true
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
