package checks

import android.app.Activity

// Anti-hook check of the edit-workout screen's start (EditWorkoutActivity.onCreate): a proxied PackageManager halts the JVM.
object LaunchCheck {

    @JvmStatic
    fun verify(activity: Activity) {
        if (RuntimeChecks.isPackageManagerProxied(activity)) RuntimeChecks.halt()
    }
}
