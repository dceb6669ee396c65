package zq

import android.app.Activity
import checks.RuntimeChecks

/** Anti-hook check of the history screen: halts when the package manager is a proxy or a "Killer" class wraps the application. */
object HistoryGuard {

    @JvmStatic
    fun verify(activity: Activity) {
        var hooked = RuntimeChecks.isPackageManagerProxied(activity)
        var superClass: Class<*>? = activity.applicationContext.javaClass.superclass
        while (!hooked && superClass != null && superClass.name != "android.app.Application") {
            hooked = RuntimeChecks.nameContains(superClass, "superClass", "Killer", false)
            superClass = superClass.superclass
        }
        if (hooked) {
            RuntimeChecks.halt()
        }
    }
}
