package startup

import android.app.Activity

/** Starts analytics for the paywall, which may open before the app's own start-up ran. */
object Initializer {
    @JvmStatic
    fun initialize(activity: Activity) = AnalyticsInitializer.initialize(activity)
}
