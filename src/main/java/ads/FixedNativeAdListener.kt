/*
 * Relays ad-loader events for a FixedNativeAdManager to the manager's Dismissable elements, if
 * any, and keeps the manager's shared flag in step. A failed load or a finished load clears
 * shared, so load can run again. Each click is recorded. Once isClickLimitReached returns true,
 * the ad view is detached from its parent and the owner's ad is destroyed.
 */
package ads

import callbacks.Dismissable
import android.content.Context
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class FixedNativeAdListener(
    val owner: FixedNativeAdManager,
    val context: Context
) : AdListener() {
    override fun onAdClosed() {
        super.onAdClosed()
        // elements must be null or a Dismissable. Any other type makes this cast throw, and
        // nothing in this listener catches it.
        val e = owner.elements as Dismissable?
        e?.onAdClosed()
        owner.logTag + ":onAdClosed"
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // shared is cleared before elements is called, so a later load is allowed even if that
        // callback throws.
        owner.shared = false
        val e = owner.elements as Dismissable?
        val errorMsg = loadAdError.message
        val errorCode = loadAdError.code
        e?.onAdLoadFailed(owner.logTag + "::onAdFailedToLoad errorCode:" + errorCode + " -> " + errorMsg)
        owner.logTag + " :onAdFailedToLoad errorCode $errorCode $errorMsg"
    }

    override fun onAdImpression() {
        super.onAdImpression()
        val e = owner.elements as Dismissable?
        e?.onAdImpression()
        owner.logTag + "::onAdImpression"
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        owner.shared = false
        owner.logTag + "::onAdLoaded"
    }

    override fun onAdOpened() {
        super.onAdOpened()
        owner.logTag + "::onAdOpened"
    }

    override fun onAdClicked() {
        super.onAdClicked()
        val e = owner.elements as Dismissable?
        e?.onAdClicked()
        owner.recordClick(context)
        owner.logTag + "::onAdClicked"
        // Drop the ad once the click limit is reached
        if (owner.isClickLimitReached(context)) {
            // The view is detached before destroy runs, because destroy nulls owner.nativeAdView
            // and the view could no longer be reached from the owner afterwards.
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
