/*
 * Interstitial slot C, the fallback of slot E. After the enabled and purchase gates, load runs
 * only when AdConfigGate.slotEFlag is not true, so C and E split on that one flag.
 * showAdWithCallback tries C after E, and showAnyLoadedAd tries it last.
 */
package adloader

import adconfig.InitHelper
import adids.AdmobIdHolder
import ads.InterstitialAdManager
import adutil.AppUtils
import android.app.Activity
import android.content.Context
import appcontext.AppContextHolder
import buildinfo.BuildCheck
import callbacks.Dismissable
import app.config2.FeatureFlags
import remoteconfig.PlanBannerDefaults

object ScreenAdSlotC : InterstitialAdManager() {

    @JvmField
    val instance: ScreenAdSlotC = this

    /** This slot (the name some screens call it by). */
    fun getInstance() = this

    @JvmField
    var callback: Dismissable? = null

    init {
        adListener = ListenerDispatcher(5)
    }

    override fun getLogTag(): String = com.bumptech.glide.c_2.o("", "")

    override fun getAdUnitId(context: Context): String {
        return if (BuildCheck.isBuildExpired(context)) {
            ""
        } else {
            AppUtils.resolveAdIdFallback(
                context,
                InitHelper.slotCKey,
                AdmobIdHolder(InitHelper.slotCAdId),
                InitHelper.extraInfo()
            )
        }
    }

    override fun load(activity: Activity) {
        if (!AdConfigGate.isEnabled()) {
            return
        }
        if (FeatureFlags.hasAnyPurchase()) {
            return
        }
        // Read from PlanBannerDefaults only while the flag is still null; once ScreenAdSlotE.load
        // or this line has set it, C reuses that value.
        if (AdConfigGate.slotEFlag == null) {
            AdConfigGate.slotEFlag = PlanBannerDefaults.readSlotEFlag(AppContextHolder.get())
        }
        // Slot C loads unless the slot E flag is set.
        if (AdConfigGate.slotEFlag != true) {
            // A flag of false, or one still null after the read, lets C load.
            super.load(activity)
        }
    }
}
