package ads

import android.app.Activity
import java.util.Collections
import java.util.WeakHashMap

/** Screens that turn ads off for themselves (the V4 paywalls): coming back from the background to one opens no ad. */
object AdSettings {
    private val adFreeScreens: MutableSet<Activity> = Collections.newSetFromMap(WeakHashMap())

    @JvmStatic
    fun setAdsEnabled(enabled: Boolean, activity: Activity) {
        if (enabled) adFreeScreens.remove(activity) else adFreeScreens.add(activity)
    }

    @JvmStatic
    fun isAdsEnabled(activity: Activity?): Boolean = activity == null || activity !in adFreeScreens
}
