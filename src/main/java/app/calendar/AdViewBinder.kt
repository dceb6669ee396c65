/*
 * Shows an ad in the given container when invoked. Kind 0 uses ActionTextProvider.variant2 and any
 * other kind uses PlanBannerAd.planInstance. Either way, the ad is shown only when IapManager
 * reports no purchase and AdConfig2.isOffline() returns true.
 */
package app.calendar

import android.content.Context
import android.view.ViewGroup
import adloader.AdConfig2
import adloader.ActionTextProvider
import adloader.PlanBannerAd
import app.iap2.IapManager

class AdViewBinder(
    val context: Context,
    val kind: Int,
) : Function1<ViewGroup, Unit> {
    override fun invoke(container: ViewGroup) {
        if (kind == 0) {
            val manager = ActionTextProvider.variant2
            if (!IapManager.hasAnyPurchase()) {
                if (AdConfig2.isOffline()) {
                    manager.show(
                        context,
                        container,
                    )
                }
            }
        } else {
            val manager = PlanBannerAd.planInstance
            if (!IapManager.hasAnyPurchase()) {
                if (AdConfig2.isOffline()) {
                    manager.show(context, container)
                }
            }
        }
    }
}
