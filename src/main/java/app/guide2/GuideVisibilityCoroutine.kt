/*
 * Sets the guide activity's speech hint, button and container visibility, and may load a bottom
 * banner. Without useAltHint, only the button shows. Otherwise SpeechFlags.isSupported picks
 * between button and hint.
 */
package app.guide2

import android.view.View
import ads.BannerAd
import adloader.ActionTextProvider
import adloader.AdConfig2
import app.iap2.IapManager
import app.reminder2.AppConfigHelper
import app.speech.SpeechFlags
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide.UserGuideSimpleActivity

class GuideVisibilityCoroutine(
    private val activity: UserGuideSimpleActivity
) {
    suspend operator fun invoke() {
        if (!activity.useAltHint) {
            activity.binding.speechHint.visibility = View.GONE
            activity.binding.speechButton.visibility = View.VISIBLE
            activity.binding.speechContainer.visibility = View.GONE
            return
        }

        SpeechFlags.isSupported(activity).also {
            activity.binding.speechHint.visibility = if (it) View.GONE else View.VISIBLE
            activity.binding.speechButton.visibility = if (it) View.VISIBLE else View.GONE
        }

        // All three conditions must hold; if any fails, no banner loads and the container keeps
        // its current visibility.
        if (!IapManager.hasAnyPurchase() && AdConfig2.getAdDenyReason() && AppConfigHelper.isTrackingEnabled(activity)) {
            val bannerAd: BannerAd = ActionTextProvider.bannerAd
            bannerAd.loadAd(
                activity = activity,
                adContainer = activity.binding.adContainer,
                isBottom = true
            )

            // The container shows only when speech is supported, which is checked again here.
            activity.binding.speechContainer.visibility =
                if (SpeechFlags.isSupported(activity)) View.VISIBLE else View.GONE
        }
    }
}
