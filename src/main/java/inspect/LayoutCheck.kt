package inspect

import android.app.Activity
import checks.RuntimeChecks

// Anti-hook check of the edit-workout screen's list (EditWorkoutActivity.loadData): halts when a "Killer" class wraps
// the application.
object LayoutCheck {

    @JvmStatic
    fun verify(activity: Activity) {
        var superClass: Class<*>? = activity.applicationContext.javaClass.superclass
        while (superClass != null && superClass.name != "android.app.Application") {
            if (RuntimeChecks.nameContains(superClass, "superClass", "Killer", false)) RuntimeChecks.halt()
            superClass = superClass.superclass
        }
    }
}
