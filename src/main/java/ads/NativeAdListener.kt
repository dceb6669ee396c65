/*
 * Forwards native ad-loader events for a NativeAdManager to its Dismissable elements, if any. A
 * failed load clears the manager's shared flag. A successful load leaves shared set until destroy
 * clears it. Each click is recorded, and once isClickLimitReached returns true the ad view is
 * detached from its parent and the manager's ad is destroyed.
 */
package ads

import callbacks.Dismissable
import android.content.Context
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativeAdListener(
    val owner: NativeAdManager,
    val context: Context
) : AdListener() {
    override fun onAdClosed() {
        super.onAdClosed()
        (owner.elements as Dismissable?)?.onAdClosed()
        owner.logTag + ":onAdClosed"
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // shared is cleared first, so a later load is allowed even if the elements callback
        // throws.
        owner.shared = false
        val dismissable = owner.elements as Dismissable?
        val errorMsg = loadAdError.message
        val errorCode = loadAdError.code
        dismissable?.onAdLoadFailed(owner.logTag + "::onAdFailedToLoad errorCode:" + errorCode + " -> " + errorMsg)
        owner.logTag + "::onAdFailedToLoad errorCode:" + errorCode + " -> " + errorMsg
    }

    override fun onAdImpression() {
        super.onAdImpression()
        (owner.elements as Dismissable?)?.onAdImpression()
        owner.logTag + "::onAdImpression"
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        owner.logTag + "::onAdLoaded"
    }

    override fun onAdOpened() {
        super.onAdOpened()
        owner.logTag + "::onAdOpened"
    }

    override fun onAdClicked() {
        super.onAdClicked()
        (owner.elements as Dismissable?)?.onAdClicked()
        owner.logTag + "::onAdClicked"
        // elements hears the click before it is counted toward the limit.
        owner.recordClick(context)
        // Drop the ad once the click limit is reached
        if (owner.isClickLimitReached(context)) {
            // The view is detached before destroy, because destroy nulls owner.nativeAdView.
            try {
                if (owner.nativeAdView != null) {
                    val viewGroup = owner.nativeAdView!!.parent as ViewGroup?
                    viewGroup?.removeView(owner.nativeAdView)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            owner.destroy(context)
        }
    }
}
