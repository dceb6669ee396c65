package app.ads

import adloader.AdConfig2
import android.content.Context
import app.iap2.IapManager

/**
 * The app-open and full-screen native slots ask here whether ads are off: switched off, or the user bought
 * (IapManager decides); then they request no unit at all.
 */
object AdSwitch {
    @JvmStatic
    fun isAdDisabled(context: Context): Boolean = !AdConfig2.isOffline() || IapManager.hasAnyPurchase()
}
