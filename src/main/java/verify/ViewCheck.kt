package verify

import android.app.Activity
import checks.RuntimeChecks

// Anti-hook check of the edit-workout screen's list (EditWorkoutActivity.loadData): a proxied PackageManager halts the JVM.
object ViewCheck {

    @JvmStatic
    fun verify(activity: Activity) {
        if (RuntimeChecks.isPackageManagerProxied(activity)) RuntimeChecks.halt()
    }
}
