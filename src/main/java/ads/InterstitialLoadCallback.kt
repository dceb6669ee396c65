/*
 * Handles the result of one interstitial load for InterstitialAdManager. On failure, it clears the
 * loading flag, destroys any held ad and reports the error to the listener. On success, it stores
 * the ad on the owner, enables immersive mode on API 35 and above, tells the listener, and
 * attaches a paid-event listener.
 */
package ads

import callbacks.Dismissable
import android.content.Context
import android.os.Build
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.messaging.o_2

class InterstitialLoadCallback(val owner: InterstitialAdManager, val context: Context) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        owner.shared = false
        owner.destroy()
        (owner.elements as Dismissable?)?.onFailed(loadAdError.b)
        owner.getLogTag() + " onAdFailedToLoad errorCode " + loadAdError.a + " " + loadAdError.b
    }

    override fun onAdLoaded(loadedAd: InterstitialAd) {
        owner.shared = false
        if (Build.VERSION.SDK_INT >= 35) loadedAd.setImmersiveMode(true)
        owner.interstitialAd = loadedAd
        (owner.elements as Dismissable?)?.onLoaded(context)
        owner.getLogTag() + " onAdLoaded"
        loadedAd.setOnPaidEventListener(o_2(owner, context, loadedAd, 6))
    }
}
