package adloader

import android.app.Activity
import callbacks.Dismissable

/**
 * The paywall's exit interstitial: ad slot A, which the third paywall loads at the same point, with a plain
 * [callback] run once the ad has closed or could not be shown.
 */
object ExitInterstitialAd {
    var callback: (() -> Unit)? = null
        set(value) {
            field = value
            ScreenAdSlotA.callback = if (value != null) Closed(value) else null
        }

    fun isLoaded(): Boolean = ScreenAdSlotA.isLoaded()

    fun load(activity: Activity) = ScreenAdSlotA.load(activity)

    fun show(activity: Activity) = ScreenAdSlotA.show(activity)

    private class Closed(private val onDone: () -> Unit) : Dismissable() {
        override fun onStop() = onDone()

        override fun setActive(shown: Boolean) {
            if (!shown) onDone()
        }
    }
}
