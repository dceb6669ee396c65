/*
 * Receives banner events for one BannerAd load and forwards them to the owner's Dismissable
 * listener. On success it stores the view on the owner, clears the loading flag, shows the banner
 * if a container was given, and attaches a paid-event listener. A click is counted, and once the
 * daily limit is reached, the banner is removed and destroyed.
 */
package ads

import callbacks.Dismissable
import android.content.Context
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.messaging.o_2

class BannerAdListener(val owner: BannerAd, val adView: AdView, val container: ViewGroup?, val context: Context) : AdListener() {
    override fun onAdLoaded() {
        val ad = adView
        owner.adView = ad
        owner.shared = false
        // Keeps focus from entering the ad's child views.
        ad.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS)
        super.onAdLoaded()
        context?.let { ctx ->
            container?.let { owner.showAd(ctx, it) }
        }
        (owner.elements as Dismissable?)?.onLoaded(context)
        owner.getLogTag() + ":onAdLoaded"
        ad.setOnPaidEventListener(o_2(owner, context, ad, 5))
    }

    override fun onAdClicked() {
        super.onAdClicked()
        owner.recordClick(context)
        owner.getLogTag() + ":onAdClicked"
        (owner.elements as Dismissable?)?.onClick()
        // Checked after recordClick, so the click just counted is included; with a threshold of
        // 10, the tenth click removes the banner.
        if (owner.isClickLimitReached(context)) {
            try {
                val adv = owner.adView
                if (adv != null) {
                    val parent = adv.parent as ViewGroup?
                    parent?.removeView(adv)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            owner.destroyAd(context)
        }
    }

    override fun onAdClosed() {
        super.onAdClosed()
        (owner.elements as Dismissable?)?.onClose()
        owner.getLogTag() + ":onAdClosed"
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Clearing the flag lets the next loadAd try again.
        owner.shared = false
        (owner.elements as Dismissable?)?.onFailed(loadAdError.b)
        owner.getLogTag() + ":onAdFailedToLoad errorCode " + loadAdError.a + " " + loadAdError.b
    }

    override fun onAdImpression() {
        super.onAdImpression()
        (owner.elements as Dismissable?)?.onImpression()
        owner.getLogTag() + "::onAdImpression"
    }

    override fun onAdOpened() {
        super.onAdOpened()
        owner.getLogTag() + ":onAdOpened"
    }
}
