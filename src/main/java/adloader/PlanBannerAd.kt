package adloader

import adconfig.InitHelper
import adids.AdmobIdHolder
import ads.FixedNativeAdManager
import adutil.AppUtils
import android.app.Activity
import android.content.Context
import app.iap2.IapManager as FeatureFlags
import app.reminder2.AppConfigHelper
import appcontext.AppContextHolder
import buildinfo.BuildCheck
import app.speech.SpeechFlags
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class PlanBannerAd(layoutRes: Int) :
    FixedNativeAdManager(layoutRes) {

    companion object {
        @JvmField
        val instance: PlanBannerAd = PlanBannerAd(
            if (SpeechFlags.isSupported(AppContextHolder.get())) {
                R.layout.ad_native_banner_plan_adjust
            } else {
                R.layout.ad_native_banner_plan
            }
        )

        /** This banner, under the name the plan screen uses. */
        @JvmField
        val planInstance: PlanBannerAd = instance

        /** Loads [ad] for [activity]; the plan screen's banner slot shows it once loaded. */
        @JvmStatic
        fun showBanner(ad: PlanBannerAd, activity: Activity) = ad.load(activity)
    }

    /** The plan screen's banner: loaded unless the user bought, ads are off or the remote switch is off. */
    suspend fun showAdd(activity: Activity) {
        if (FeatureFlags.hasAnyPurchase() || !AdConfig2.isOffline()) return
        if (AppConfigHelper.isPlanBannerEnabled()) load(activity)
    }

    override fun getLogTag(): String = com.bumptech.glide.c_2.o("", "")

    override fun getAdUnitId(context: Context): String {
        return if (BuildCheck.isBuildExpired(context)) {
            ""
        } else {
            AppUtils.getAdmobIdTertiary(
                context,
                InitHelper.planBannerKey,
                AdmobIdHolder(InitHelper.planBannerAdId),
                InitHelper.extraInfo()
            )
        }
    }

}
