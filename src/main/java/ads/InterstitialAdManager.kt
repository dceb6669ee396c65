/*
 * Loads and shows one full-screen interstitial ad at a time. loadAd treats shared as an in-flight
 * guard and interstitialAd as the held ad, and skips when either is set. It then checks the click
 * limit and starts InterstitialAd.load, whose callback either stores the ad or clears the guard on
 * failure. show attaches a FullScreenContentCallback that records clicks and forwards events to
 * elements, then presents the ad. Dismissal or a failed show drops the ad, so the next loadAd
 * fetches another; destroy and reset clear both the ad and the guard.
 */
package ads

import callbacks.Dismissable
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

abstract class InterstitialAdManager : AbstractAd() {

    /**
     * Non-null only from a successful load until dismissal, a failed show, or destroy.
     */
    var interstitialAd: InterstitialAd? = null

    /**
     * The full-screen callback is detached before the reference is dropped, so events from an ad
     * already on screen no longer reach this manager.
     */
    fun destroy() {
        try {
            interstitialAd?.fullScreenContentCallback = null
            interstitialAd = null
            shared = false
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * isLoaded exists as a property, exposed to Java as hasInterstitial, and as a function. Both
     * report whether an ad is held.
     */
    val isLoaded: Boolean
        @JvmName("hasInterstitial") get() = interstitialAd != null

    fun isLoaded(): Boolean = interstitialAd != null

    /** Drops the held ad and any load in flight, so the next load starts afresh. */
    fun reset() = destroy()

    /**
     * Passes false, so the request uses the Activity itself rather than its application context.
     */
    open fun load(context: Activity) {
        loadAd(context, shared = false)
    }

    /**
     * The shared parameter only chooses the context for InterstitialAd.load. It shadows the shared
     * field, which is reached here as this.shared. For example, loadAd(activity, false) loads with
     * the Activity, and loadAd(activity, true) loads with its application context.
     */
    fun loadAd(contextWrapper: ContextWrapper, shared: Boolean) {
        var context: Context = contextWrapper
        com.facebook.appevents.h_2.w(context)
        if (this.shared) {
            return
        }
        if (isLoaded) {
            return
        }
        context = context.applicationContext
        if (isClickLimitReached(context)) {
            onClickLimitReached(context)
            return
        }
        val adUnitId = getAdUnitId(context)
        val builder = AdRequest.Builder()
        // The guard is set before the request starts, so a second call during loading returns
        // early. Both failure paths below clear it again.
        this.shared = true
        try {
            (elements as Dismissable?)?.onAdLoadStart(context)
            // Loads with the application context when requested, else with the caller's context
            InterstitialAd.load(
                if (shared) context
                else contextWrapper, adUnitId, builder.build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        // Runs when the load completes. It clears the guard so loadAd may retry,
                        // and any exception thrown by elements is caught and printed.
                        interstitialAd = null
                        this@InterstitialAdManager.shared = false
                        try {
                            val err = loadAdError.message
                            (elements as Dismissable?)?.onAdLoadFailed(logTag + "::onAdFailedToLoad" + " -> " + err)
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }

                    override fun onAdLoaded(intersititialAd: InterstitialAd) {
                        super.onAdLoaded(intersititialAd)
                        // Keeps the ad and clears the guard. isLoaded is now true, so loadAd
                        // returns early until the ad is dismissed or destroyed.
                        this@InterstitialAdManager.shared = false
                        this@InterstitialAdManager.interstitialAd = intersititialAd
                    }
                })
        } catch (e: Exception) {
            this.shared = false
            e.printStackTrace()
            (elements as Dismissable?)?.onAdLoadFailed(e.message)
        }
        logTag + " load"
    }

    /**
     * With no ad held, reports onAdShow(false) at once. Otherwise shared is cleared and the
     * callback is attached before it.show, so events from the showing ad reach it.
     */
    fun show(activity: Activity) {
        val context = activity.applicationContext
        if (interstitialAd == null) {
            (elements as Dismissable?)?.onAdShow(false)
        } else {
            shared = false
            interstitialAd?.let {
                try {
                    it.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdClicked() {
                            super.onAdClicked()
                            // Clicks are counted with the application context captured at the
                            // start of show.
                            recordClick(context)
                            try {
                                (elements as Dismissable?)?.onAdClicked()
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }

                        override fun onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent()
                            // Dropping the ad makes isLoaded false, so each held interstitial is
                            // shown once and the next loadAd fetches a new one.
                            interstitialAd = null
                            logTag + " :onAdDismissedFullScreenContent"
                            try {
                                (elements as Dismissable?)?.onAdClosed()
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            super.onAdFailedToShowFullScreenContent(adError)
                            // A failed show also drops the ad and reports onAdShow(false) to
                            // elements.
                            interstitialAd = null
                            logTag + ":onAdFailedToShowFullScreenContent"
                            (elements as Dismissable?)?.onAdShow(false)
                        }

                        override fun onAdImpression() {
                            super.onAdImpression()
                            logTag + "::onAdImpression"
                            try {
                                (elements as Dismissable?)?.onAdImpression()
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }

                        override fun onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent()
                            logTag + ":onAdShowedFullScreenContent"
                        }
                    }
                    it.show(activity)
                } catch (e: Exception) {
                    e.printStackTrace()
                    (elements as Dismissable?)?.onAdShow(false)
                }
            }
        }
    }
}
