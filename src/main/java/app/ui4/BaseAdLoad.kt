package app.ui4

import adloader.AdConfig2
import adloader.NativeCardAd
import android.view.View
import app.iap2.IapManager

/** The ad steps of [BaseAdActivity.loadData]: they run only for a user who sees ads (no purchase, ads on). */
private fun showsAds(): Boolean = !IapManager.hasAnyPurchase() && AdConfig2.isOffline()

/** Starts loading the native card ad for the screen's banner. */
internal suspend fun onLoadDataStarted(activity: BaseAdActivity) {
    if (showsAds()) NativeCardAd.load(activity)
}

/** Shows the held card ad (if one has loaded) in the screen's ad container. */
internal suspend fun onListenerAttached(activity: BaseAdActivity) {
    if (showsAds() && NativeCardAd.nativeAd != null) NativeCardAd.show(activity, activity.getAdContainer(), false)
}

/** Once an ad shows, the waiting animation over the banner goes. */
internal suspend fun afterListenerAttached(activity: BaseAdActivity) {
    if (activity.getAdContainer().childCount > 0) activity.getLottieView().visibility = View.GONE
}
