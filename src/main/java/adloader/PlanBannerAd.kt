package adloader

import adconfig.InitHelper
import adids.AdmobIdHolder
import ads.FixedNativeAdManager
import adutil.AppUtils
import android.content.Context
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
