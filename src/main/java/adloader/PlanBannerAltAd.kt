package adloader

import adconfig.InitHelper
import adids.AdmobIdHolder
import ads.FixedNativeAdManager
import adutil.AppUtils
import android.app.Activity
import android.content.Context
import appcontext.AppContextHolder
import buildinfo.BuildCheck
import app.config2.FeatureFlags
import remoteconfig.PlanBannerDefaults
import app.speech.SpeechFlags
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class PlanBannerAltAd(layoutRes: Int) :
    FixedNativeAdManager(layoutRes) {

    companion object {
        @JvmField
        val instance: PlanBannerAltAd = PlanBannerAltAd(
            if (SpeechFlags.isSupported(AppContextHolder.get())) {
                R.layout.ad_native_banner_plan_adjust
            } else {
                R.layout.ad_native_banner_plan
            }
        )

        /** This banner, under the name the plan and home screens use. */
        @JvmField
        val planInstance: PlanBannerAltAd = instance

        /** The listener of this banner's ad events (the home screen sets it). */
        var listener: callbacks.Dismissable?
            get() = instance.adListener
            set(value) {
                instance.adListener = value
            }

        /** [shouldShowBanner] under the name the screens' coroutines call. */
        @JvmStatic
        suspend fun checkAdEligibility(): Boolean = shouldShowBanner()

        /** Loads [ad] for [activity]; the screen's banner slot shows it once loaded. */
        @JvmStatic
        fun showAd(ad: PlanBannerAltAd, activity: Activity) = ad.load(activity)

        /**
         * Returns false for users with a purchase or when ads are disabled,
         * otherwise asks the remote eligibility check.
         */
        @JvmStatic
        suspend fun shouldShowBanner(): Boolean {
            if (!FeatureFlags.hasAnyPurchase()) {
                if (AdConfigGate.isEnabled()) {
                    return PlanBannerDefaults.checkAdEligibility()
                }
            }
            return false
        }
    }

    override fun getLogTag(): String = com.bumptech.glide.c_2.o("", "")

    override fun getAdUnitId(context: Context): String {
        return if (BuildCheck.isBuildExpired(context)) {
            ""
        } else {
            AppUtils.getAdmobIdTertiary(
                context,
                InitHelper.planBannerAltKey,
                AdmobIdHolder(InitHelper.planBannerAltAdId),
                InitHelper.extraInfo()
            )
        }
    }

}
