/*
 * Receives the outcome of AppOpenAd.load for one manager. On failure it clears the manager's
 * loading flag and ad, then passes the error message to the Dismissable listener. On success it
 * stores the ad and stamps loadTime before notifying the listener.
 */
package ads

import android.content.Context
import android.os.Build
import callbacks.Dismissable
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.messaging.o_2

class AppOpenLoadCallback(
    @JvmField val manager: AppOpenAdManager,
    @JvmField val context: Context
) : AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        manager.shared = false
        manager.destroy(context)
        val callBack = manager.elements as Dismissable?
        val error = loadAdError.message
        callBack?.onLoadFailed(error)
        manager.getLogTag() + " onAdFailedToLoad: code: " + loadAdError.code + error
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        // Immersive mode is requested only on API level 35 and above.
        if (Build.VERSION.SDK_INT >= 35) {
            ad.setImmersiveMode(true)
        }
        manager.ad = ad
        manager.shared = false
        // This timestamp starts the four-hour window that isAvailable checks.
        manager.loadTime = System.currentTimeMillis()
        val callBack = manager.elements as Dismissable?
        callBack?.onLoaded(context)
        manager.getLogTag() + " onAdLoaded ."
        ad.setOnPaidEventListener(o_2(manager, context, ad, 9))
    }
}
