/*
 * A singleton native ad for card slots that leaves loading to NativeAdManager. It sets the
 * listener, the log tag and the compact and expanded layouts, and resolves its ad unit from
 * InitHelper's card key and id.
 */
package adloader

import adconfig.InitHelper
import adids.AdmobIdHolder
import ads.NativeAdManager
import adutil.AppUtils
import android.content.Context
import buildinfo.BuildCheck
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

object NativeCardAd : NativeAdManager() {

    init {
        adListener = ListenerDispatcher(4)
    }

    override fun getLogTag(): String = com.bumptech.glide.c_2.o("", "")

    override fun getCompactLayoutRes(): Int = R.layout.ad_native_card

    override fun getExpandedLayoutRes(): Int = R.layout.ad_native_small_gl

    override fun getAdUnitId(context: Context): String {
        // An expired build gets an empty unit id.
        return if (BuildCheck.isBuildExpired(context)) {
            ""
        } else {
            AppUtils.resolveNativeAdId(
                context,
                InitHelper.nativeCardKey,
                AdmobIdHolder(InitHelper.nativeCardAdId),
                InitHelper.extraInfo()
            )
        }
    }

}
