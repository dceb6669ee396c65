package startup

import android.app.Activity
import com.google.firebase.analytics.FirebaseAnalytics

/** Starts analytics for a screen that can be opened before the app's own start-up ran (the paywall). */
object AnalyticsInitializer {
    @JvmStatic
    fun initialize(activity: Activity) {
        FirebaseAnalytics.getInstance(activity.applicationContext)
    }
}
