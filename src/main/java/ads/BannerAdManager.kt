package ads

import adloader.PlanBannerAltAd
import android.content.Context
import callbacks.Dismissable

/** The main screen's banner ad slot (the plan banner, adloader.PlanBannerAltAd). */
object BannerAdManager {
    @JvmStatic
    var listener: Dismissable?
        get() = PlanBannerAltAd.instance.adListener
        set(value) {
            PlanBannerAltAd.instance.adListener = value
        }

    @JvmStatic
    fun destroy(context: Context) {
        PlanBannerAltAd.instance.destroy(context)
    }
}
