/*
 * Hosts the app's ad display: a Compose banner built on an Android view, and interstitials shown
 * from the first loaded ScreenAdSlot object in a fixed order. Both interstitial paths first check
 * three gates: AdConfigGate is enabled, the user has no purchase, and ads are not suppressed. If
 * any gate fails, the path stops. showAdWithCallback puts the caller's Dismissable on the chosen
 * slot's callback field before show, while showAnyLoadedAd clears that field. show and cacheAd are
 * other names for showAdWithCallback; cacheAd wraps a plain lambda in ThenRun first.
 */
package adloader

import adstate.AdBannerConfig
import adviews.AdViewAction
import adviews.AdViewFactory
import android.app.Activity
import android.view.View
import android.view.ViewParent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import callbacks.Dismissable
import app.config2.FeatureFlags

abstract class AdDisplayHelper {

    companion object {
        @JvmField
        var isAdLoaded = false

        @JvmField
        var isAdShowing = false

        @JvmField
        var adConfig: AdBannerConfig? = null

        @JvmField
        var isLoading: Boolean = false

        @JvmField
        val lock = AdLock()

        @JvmStatic
        @Composable
        fun composeAdBanner(
            visible: Boolean,
            onLoaded: (View) -> Unit
        ) {
            val context = LocalContext.current
            // When visible turns false nothing is composed, so an AndroidView already on screen
            // leaves the composition and its onRelease runs.
            if (visible) {
                val shown = remember { mutableStateOf(true) }
                val modifier = Modifier.fillMaxWidth(1.0f)
                val factory = remember(context) { AdViewFactory(context, 1) }
                val release = remember { AdViewAction(3) }
                // Keyed on onLoaded, so passing a new lambda builds a fresh BannerUpdate that
                // shares the same shown state; factory is rebuilt only when the context changes.
                val update = remember(onLoaded) { BannerUpdate(onLoaded, shown) }
                AndroidView(
                    factory = factory,
                    modifier = modifier,
                    onRelease = release,
                    update = update
                )
            }
        }

        // Shows the first loaded interstitial without a callback.
        // Priority: D > A > B > E > C.
        @JvmStatic
        fun showAnyLoadedAd(activity: Activity) {
            if (!AdConfigGate.isEnabled()) return
            if (FeatureFlags.hasAnyPurchase()) return
            if (AdConfigGate.isSuppressed) return

            // Clearing callback before show drops any Dismissable left on the slot by an earlier
            // showAdWithCallback call, so that listener is not carried into this show.
            if (ScreenAdSlotD.isLoaded()) {
                ScreenAdSlotD.callback = null
                ScreenAdSlotD.show(activity)
                return
            }
            if (ScreenAdSlotA.isLoaded()) {
                ScreenAdSlotA.callback = null
                ScreenAdSlotA.show(activity)
                return
            }
            if (ScreenAdSlotB.isLoaded()) {
                ScreenAdSlotB.callback = null
                ScreenAdSlotB.show(activity)
                return
            }
            if (ScreenAdSlotE.isLoaded()) {
                ScreenAdSlotE.callback = null
                ScreenAdSlotE.show(activity)
                return
            }
            if (ScreenAdSlotC.isLoaded()) {
                ScreenAdSlotC.callback = null
                ScreenAdSlotC.show(activity)
            }
        }

        // Walks up the view hierarchy until a parent with the expected class name is found.
        @JvmStatic
        fun findNamedParent(parent: ViewParent?): ViewParent? {
            var current = parent
            while (true) {
                // The check starts at parent itself, not at its parent; reaching the top without
                // an exact simpleName match returns null.
                if (current == null) return null
                if (current::class.java.simpleName == com.bumptech.glide.c_2.o("", "")) break
                current = current.parent
            }
            return current
        }

        /** [showAdWithCallback] under the name the workout player calls it by (the quit-workout interstitial). */
        @JvmStatic
        fun show(activity: Activity, interAd: Dismissable) = showAdWithCallback(activity, interAd)

        /**
         * The player's finish: the loaded interstitial (E > C) is shown and [next] runs when it closes;
         * with no ad loaded (or none shown) [next] runs at once. [next] runs once.
         */
        @JvmStatic
        fun cacheAd(activity: Activity, next: () -> Unit) = showAdWithCallback(activity, ThenRun(next))

        /**
         * Adapts a plain lambda to Dismissable; done makes next run once, even when a close
         * arrives through both setActive(false) and onStop.
         */
        private class ThenRun(val next: () -> Unit) : Dismissable() {
            private var done = false

            override fun setActive(shown: Boolean) {
                // Only a hide (shown = false) counts as the ad closing; setActive(true) does
                // nothing.
                if (!shown) onStop()
            }

            override fun onStop() {
                if (done) return
                done = true
                next()
            }
        }

        // Priority: E > C. The callback receives false when no ad is shown.
        @JvmStatic
        fun showAdWithCallback(activity: Activity, interAd: Dismissable) {
            // Each gate that stops here reports onResult(false) to interAd. Once a slot shows,
            // this method reports nothing itself and leaves interAd on that slot's callback field.
            if (!AdConfigGate.isEnabled()) {
                interAd.onResult(false)
                return
            }
            if (FeatureFlags.hasAnyPurchase()) {
                interAd.onResult(false)
                return
            }
            if (AdConfigGate.isSuppressed) {
                interAd.onResult(false)
                return
            }
            if (ScreenAdSlotE.isLoaded()) {
                ScreenAdSlotE.callback = interAd
                ScreenAdSlotE.show(activity)
                return
            }
            if (ScreenAdSlotC.isLoaded()) {
                ScreenAdSlotC.callback = interAd
                ScreenAdSlotC.show(activity)
                return
            }
            // Reached when neither E nor C is loaded; slots D, A and B are not tried on this path.
            interAd.onResult(false)
        }
    }
}
