/*
 * Holds a single app open ad through its lifecycle. loadAd starts a request and sets the inherited
 * shared flag to mark it in flight. AppOpenLoadCallback then stores the ad and its load time, or
 * clears state on failure. showAd displays the ad only while isAvailable holds, and the showing
 * flag blocks a second display. destroy drops the ad and both flags when an ad fails or is
 * rejected as stale.
 */
package ads

import android.app.Activity
import android.content.Context
import callbacks.Dismissable
import com.facebook.appevents.h_2
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

abstract class AppOpenAdManager : AbstractAd() {

    @JvmField
    var ad: AppOpenAd? = null

    @JvmField
    var showing = false

    @JvmField
    var loadTime = 0L

    fun destroy(context: Context) {
        try {
            showing = false
            shared = false
            ad?.setFullScreenContentCallback(null)
            ad = null
            getLogTag() + " :destroy"
        } catch (e: Throwable) {
            e.printStackTrace()
            e.printStackTrace()
        }
    }

    /**
     * Returns whether an ad is available for the app.
     */
    fun isAvailable(): Boolean {
        // An ad expires 14,400,000 ms (four hours) after loadTime: one loaded at 10:00 is still
        // available at 13:59 and no longer at 14:00.
        return ad != null && Date().time - loadTime < 14400000L
    }

    /**
     * Loads an app open ad unless one is already loading or still valid.
     */
    fun loadAd(context: Context) {
        h_2.w(context)
        // Returning here prevents a second request while one is in flight or a fresh ad is already
        // held.
        if (shared || isAvailable()) {
            return
        }
        if (isClickLimitReached(context)) {
            onClickLimitReached(context)
            return
        }
        getLogTag() + " start load ."
        shared = true
        val request = AdRequest.Builder().build()
        val callBack = elements as Dismissable?
        callBack?.onLoadStarted(context)
        AppOpenAd.load(context, getAdUnitId(context), request, AppOpenLoadCallback(this, context))
    }

    /** Whether a fresh ad is ready to show ([isAvailable]). */
    fun isLoaded(): Boolean = isAvailable()

    fun show(activity: Activity) = showAd(activity)

    /**
     * Method to show the ad.
     */
    fun showAd(activity: Activity) {
        val context = activity.applicationContext
        if (showing) {
            getLogTag() + " The open ad is already showing."
            val callBack = elements as Dismissable?
            callBack?.onShowResult(false)
            return
        } else if (!isAvailable()) {
            getLogTag() + " The app open ad is not ready yet."
            // destroy resets shared, so the flag is saved and restored to keep the next loadAd
            // from duplicating a request already in flight.
            val loading = shared
            destroy(context)
            shared = loading
            val callBack = elements as Dismissable?
            callBack?.onShowResult(false)
            return
        }
        getLogTag() + " Will show ad."
        ad?.setFullScreenContentCallback(FullScreenCallback(this, context, 1))
        try {
            getLogTag() + " :show"
            // Set before show so an overlapping showAd call reports failure; if show throws,
            // destroy clears it along with the ad.
            showing = true
            ad?.show(activity)
        } catch (e: Exception) {
            e.printStackTrace()
            destroy(context)
        }
    }

}
