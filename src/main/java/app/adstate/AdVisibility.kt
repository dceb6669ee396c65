package app.adstate

import android.content.Context
import app.iap2.IapManager

/** Whether a screen shows its ad slots: not for buyers, and not on the day the app was installed. */
object AdVisibility {
    @JvmStatic
    fun shouldShow(context: Context): Boolean {
        if (IapManager.hasAnyPurchase()) return false
        val installed = settings.AppSettings.installTime
        return installed == 0L || timeutil.DateUtils.startOfDay(System.currentTimeMillis()) != timeutil.DateUtils.startOfDay(installed)
    }
}
