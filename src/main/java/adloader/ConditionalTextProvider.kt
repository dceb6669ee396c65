package adloader

import ads.AppOpenAdManager
import android.content.Context
import adconfig.InitHelper
import adids.AdmobIdHolder
import app.ads.AdSwitch
import adutil.AppUtils
import com.bumptech.glide.c_2

object ConditionalTextProvider : AppOpenAdManager() {

    // 为 true 时使用广告B
    var variantB: Boolean = false

    @JvmField
    var pendingAd: AdLoadCallback? = null

    init {
        adListener = ListenerDispatcher(1)
    }

    override fun getAdUnitId(context: Context): String {
        var adUnitId: String? = ""
        if (variantB) {
            if (!AdSwitch.isAdDisabled(context)) {
                adUnitId = AppUtils.getOpenAdUnitId(
                    context,
                    InitHelper.conditionalKeyB,
                    AdmobIdHolder(InitHelper.conditionalIdsB),
                    InitHelper.defaultAdId()
                )
            }
        } else {
            if (!AdSwitch.isAdDisabled(context)) {
                adUnitId = AppUtils.getOpenAdUnitId(
                    context,
                    InitHelper.conditionalKeyA,
                    AdmobIdHolder(InitHelper.conditionalIdsA),
                    InitHelper.defaultAdId()
                )
            }
        }
        return adUnitId!!
    }

    override fun getLogTag(): String = c_2.o("", "")
}
