package banner

import android.content.Context
import ads.AdSwitch
import app.iap2.IapManager

/** Whether a screen keeps room for a banner ad: ads are on and the user has bought nothing. */
object BannerHelper {
    @JvmStatic
    fun canShowBanner(context: Context): Boolean = AdSwitch.isEnabled() && !IapManager.isPremium()
}
