/*
 * Drives a single banner slot. loadAd builds an AdView with an adaptive size and a
 * BannerAdListener, showAd moves the loaded view into a container, and destroyAd releases it.
 * State lives in adView, which the listener sets once loading succeeds, and in shared, which is
 * true while a request is outstanding so that repeat loadAd calls return early. The click limit
 * from AbstractAd is checked before each new request.
 */
package ads

import callbacks.Dismissable
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.ViewGroup
import com.facebook.appevents.h_2
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.internal.util.client.zzf

abstract class BannerAd : AbstractAd() {
    /**
     * Null until BannerAdListener.onAdLoaded stores the loaded view; loadAd then shows it instead
     * of requesting again.
     */
    var adView: AdView? = null

    companion object {
        @JvmStatic
        fun getAdaptiveSize(activity: Activity): AdSize {
            val context = activity.applicationContext
            val manager = activity.windowManager
            val display = manager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            val widthPixels = outMetrics.widthPixels
            var adWidth = (widthPixels / density).toInt()
            val banner = AdSize.i
            val limit = zzf.b
            // Screen height in dp, -1 when it cannot be read
            var heightPx = -1
            run {
                if (context != null) {
                    val safeCtx = context.applicationContext ?: context
                    val resources: Resources? = safeCtx.resources
                    val metrics = resources?.displayMetrics
                    if (resources != null && metrics != null && resources.configuration != null) {
                        heightPx = Math.round(metrics.heightPixels / metrics.density)
                    }
                }
            }
            val ad: AdSize
            // When the screen height cannot be read, a fixed AdSize constant is used instead of a
            // computed size.
            if (heightPx == -1) {
                ad = AdSize.k
            } else {
                val maxHeight = Math.min(90, Math.round(heightPx * 0.15f))
                // For a 360 dp wide phone, the last band applies: 360/320*50 = 56.25 rounds to 56.
                // On a 640 dp tall screen the cap is min(90, 96) = 90, so the banner is 360 by 56.
                val heightDp = if (adWidth > 655) Math.round(adWidth / 728.0f * 90.0f) else if (adWidth > 632) 81 else if (adWidth > 526) Math.round(adWidth / 468.0f * 60.0f) else if (adWidth > 432) 68 else Math.round(adWidth / 320.0f * 50.0f)
                val finalHeightDp = Math.min(heightDp, maxHeight).coerceAtLeast(50)
                ad = AdSize(adWidth, finalHeightDp)
            }
            ad.d = true
            "" + ad.b(context) + " # " + ad.a(context)
            "" + ad.a + " # " + ad.b
            return ad
        }
    }

    /**
     * The loading flag is cleared on both paths, so a later loadAd can proceed even if releasing
     * the view throws.
     */
    fun destroyAd(context: Context) {
        try {
            shared = false
            adView?.a()
            adView = null
            getLogTag() + ":destroy"
        } catch (e: Exception) {
            shared = false
            e.printStackTrace()
        }
    }

    fun loadAd(activity: Activity, adContainer: ViewGroup?, isBottom: Boolean) {
        val appContext = activity.applicationContext
        if (appContext == null) return
        h_2.w(appContext)
        // A request already in flight blocks a second one, and an already loaded view is shown
        // rather than reloaded.
        if (shared) return
        if (adView != null) {
            adContainer?.let { showAd(appContext, it) }
            return
        }
        if (isClickLimitReached(appContext)) {
            onClickLimitReached(appContext)
            return
        }
        // Bottom banners are built on the application context; others use the Activity itself.
        val context: Context = if (isBottom) appContext else activity
        val adview = AdView(context)
        val adConfig = BannerAdListener(this, adview, adContainer, appContext)
        try {
            val adUnitId = getAdUnitId(appContext)
            adview.setAdUnitId(adUnitId)
            adview.setAdSize(getAdaptiveSize(activity))
            val adRequest = AdRequest.Builder()
            adview.setAdListener(adConfig)
            (elements as Dismissable?)?.onLoading(appContext)
            getLogTag() + " load"
            adview.b(adRequest.build())
            // Set only after the request call returns. Any failure during setup destroys the view
            // and leaves the flag false.
            shared = true
        } catch (e: Throwable) {
            e.printStackTrace()
            destroyAd(appContext)
            shared = false
        }
    }

    /**
     * Clears the view's previous parent before adding it, since a View can have only one parent.
     * On failure, the ad is destroyed and the listener is told the show failed.
     */
    fun showAd(context: Context, adLayout: ViewGroup) {
        try {
            val adv = adView ?: return
            val parent = adv.parent as ViewGroup?
            parent?.removeAllViews()
            adLayout.removeAllViews()
            adLayout.addView(adv)
            (elements as Dismissable?)?.onShown(true)
        } catch (e: Exception) {
            e.printStackTrace()
            destroyAd(context)
            (elements as Dismissable?)?.onShown(false)
        }
    }
}
