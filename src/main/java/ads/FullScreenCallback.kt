/*
 * Forwards full-screen ad events to the owner's Dismissable listener, choosing the owner type by
 * kind: 0 casts to InterstitialAdManager, and any other value casts to AppOpenAdManager. Both a
 * dismissal and a show failure destroy the ad before onClose is sent, and each click is counted
 * toward the daily limit through recordClick.
 */
package ads

import callbacks.Dismissable
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * kind must match the owner's real type, since every callback casts without checking. context must
 * be non-null whenever app-open destroy or either click path runs, because those use context!!.
 */
class FullScreenCallback(val owner: AbstractAd, val context: Context?, val kind: Int) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        when (kind) {
            0 -> {
                (owner as InterstitialAdManager).apply {
                    (elements as Dismissable?)?.onShown(true)
                    getLogTag() + " show -> onAdShowedFullScreenContent"
                }
            }
            else -> {
                (owner as AppOpenAdManager).apply {
                    getLogTag() + " onAdShowedFullScreenContent."
                    (elements as Dismissable?)?.onShown(true)
                }
            }
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        when (kind) {
            0 -> {
                (owner as InterstitialAdManager).apply {
                    System.currentTimeMillis()
                    destroy()
                    (elements as Dismissable?)?.onClose()
                    getLogTag() + " close -> onAdFailedToShowFullScreenConten " + adError.a() + " " + adError.b
                }
            }
            else -> {
                (owner as AppOpenAdManager).apply {
                    // The app-open destroy takes the context, unlike the interstitial one, and
                    // throws if this callback was built with a null context.
                    destroy(context!!)
                    getLogTag() + " onAdFailedToShowFullScreenContent: " + adError.b
                    (elements as Dismissable?)?.onClose()
                }
            }
        }
    }

    override fun onAdDismissedFullScreenContent() {
        when (kind) {
            0 -> {
                (owner as InterstitialAdManager).apply {
                    System.currentTimeMillis()
                    destroy()
                    (elements as Dismissable?)?.onClose()
                    getLogTag() + " close -> onAdDismissedFullScreenContent"
                }
            }
            else -> {
                (owner as AppOpenAdManager).apply {
                    destroy(context!!)
                    getLogTag() + " onAdDismissedFullScreenContent."
                    (elements as Dismissable?)?.onClose()
                }
            }
        }
    }

    /**
     * Impressions are only forwarded to the listener; unlike clicks, they leave the stored counter
     * unchanged.
     */
    override fun onAdImpression() {
        when (kind) {
            0 -> {
                (owner as InterstitialAdManager).apply {
                    (elements as Dismissable?)?.onImpression()
                    getLogTag() + " onAdImpression"
                }
            }
            else -> {
                (owner as AppOpenAdManager).apply {
                    (elements as Dismissable?)?.onImpression()
                    getLogTag() + " onAdImpression."
                }
            }
        }
    }

    override fun onAdClicked() {
        when (kind) {
            0 -> {
                (owner as InterstitialAdManager).apply {
                    (elements as Dismissable?)?.onClick()
                    getLogTag() + " onAdClicked"
                    // The listener hears of the click before the stored count rises.
                    recordClick(context!!)
                }
            }
            else -> {
                (owner as AppOpenAdManager).apply {
                    (elements as Dismissable?)?.onClick()
                    getLogTag() + " onAdClicked."
                    recordClick(context!!)
                }
            }
        }
    }
}
