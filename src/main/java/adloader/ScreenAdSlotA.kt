/*
 * Interstitial slot A, a singleton over InterstitialAdManager. Its load passes to the base class
 * only when ads are enabled, the user has no purchase, and AdConfigGate does not pick slot B.
 */
package adloader

import adconfig.InitHelper
import adids.AdmobIdHolder
import ads.InterstitialAdManager
import adutil.AppUtils
import android.app.Activity
import android.content.Context
import buildinfo.BuildCheck
import callbacks.Dismissable
import app.config2.FeatureFlags

object ScreenAdSlotA : InterstitialAdManager() {

    @JvmField
    val instance: ScreenAdSlotA = this

    /** This slot (the name the paywall calls it by). */
    fun getInstance() = this

    /**
     * AdDisplayHelper.showAnyLoadedAd sets this to null before showing this slot.
     */
    @JvmField
    var callback: Dismissable? = null

    init {
        adListener = ListenerDispatcher(2)
    }

    override fun getLogTag(): String = com.bumptech.glide.c_2.o("", "")

    override fun getAdUnitId(context: Context): String {
        // Returns an empty id for an expired build; otherwise returns the id resolved from slot
        // A's key and AdmobIdHolder.
        return if (BuildCheck.isBuildExpired(context)) {
            ""
        } else {
            AppUtils.resolveAdIdFallback(
                context,
                InitHelper.slotAKey,
                AdmobIdHolder(InitHelper.slotAAdId),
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
        // Slot A only loads when slot B is not in use.
        if (AdConfigGate.useSlotB()) {
            return
        }
        super.load(activity)
    }
}
