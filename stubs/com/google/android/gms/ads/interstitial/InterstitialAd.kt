// Stand-in for Google Mobile Ads' InterstitialAd (see ../AdRequest.kt): load always fails (no fill), so no instance exists.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener

abstract class InterstitialAd {
    abstract var fullScreenContentCallback: FullScreenContentCallback?

    abstract fun show(activity: Activity)

    abstract fun setImmersiveMode(immersive: Boolean)

    abstract fun setOnPaidEventListener(listener: OnPaidEventListener?)

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            AdRequest.failLater { callback.onAdFailedToLoad(it) }
        }
    }
}
