/*
 * Interstitial slot B, the counterpart of slot A. The same gates guard its load, but it goes on
 * only when AdConfigGate.useSlotB() is true, so A and B load under opposite results of that check.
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

object ScreenAdSlotB : InterstitialAdManager() {

    @JvmField
    val instance: ScreenAdSlotB = this

    /** This slot (the name some screens call it by). */
    fun getInstance() = this

    @JvmField
    var callback: Dismissable? = null

    init {
        adListener = ListenerDispatcher(3)
    }

    override fun getLogTag(): String = com.bumptech.glide.c_2.o("", "")

    override fun getAdUnitId(context: Context): String {
        return if (BuildCheck.isBuildExpired(context)) {
            ""
        } else {
            AppUtils.resolveAdIdFallback(
                context,
                InitHelper.slotBKey,
                AdmobIdHolder(InitHelper.slotBAdId),
                InitHelper.extraInfo()
            )
        }
    }

    override fun load(activity: Activity) {
        // Refreshed on every load call before any gate, so slotBFlag is updated even when the
        // checks below return early.
        AdConfigGate.slotBFlag = PlanBannerDefaults.readSlotBFlag(AppContextHolder.get())
        if (!AdConfigGate.isEnabled()) {
            return
        }
        if (FeatureFlags.hasAnyPurchase()) {
            return
        }
        // A false result returns here, leaving the loading to slot A.
        if (!AdConfigGate.useSlotB()) {
            return
        }
        super.load(activity)
    }
}
