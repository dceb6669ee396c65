package remoteconfig

import adloader.AdConfig2
import android.content.Context
import app.ui7.CommonUtils

/** Remote switches of the interstitial slots B and E and of the plan banner, read from the remote config. */
object PlanBannerDefaults {
    const val SLOT_B_KEY = "ad_use_inter_b"
    const val SLOT_E_KEY = "ad_use_inter_e"
    const val PLAN_BANNER_KEY = "ad_plan_banner"

    @JvmStatic
    fun readSlotBFlag(context: Context): Boolean = CommonUtils.getConfigStringOr(SLOT_B_KEY, "0") == "1"

    @JvmStatic
    fun readSlotEFlag(context: Context): Boolean = CommonUtils.getConfigStringOr(SLOT_E_KEY, "0") == "1"

    /** The plan banner shows unless the remote config turned it off. */
    @JvmStatic
    suspend fun checkAdEligibility(): Boolean = AdConfig2.isBannerEnabled() && CommonUtils.getConfigStringOr(PLAN_BANNER_KEY, "1") != "0"
}
