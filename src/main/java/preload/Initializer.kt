package preload

import android.app.Activity
import consent.ConsentInitializer

/** Prepares the paywall's exit ad: the ad consent must be settled before an ad may load. */
object Initializer {
    @JvmStatic
    fun initialize(activity: Activity) = ConsentInitializer.initialize(activity)
}
