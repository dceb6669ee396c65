// Stand-in for Google Mobile Ads' AppOpenAd (see ../AdRequest.kt): load always fails (no fill), so no instance exists.
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener

abstract class AppOpenAd {
    abstract fun setFullScreenContentCallback(callback: FullScreenContentCallback?)

    abstract fun show(activity: Activity)

    abstract fun setImmersiveMode(immersive: Boolean)

    abstract fun setOnPaidEventListener(listener: OnPaidEventListener?)

    abstract class AppOpenAdLoadCallback {
        open fun onAdLoaded(ad: AppOpenAd) {}
        open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: AppOpenAdLoadCallback) {
            // The ad unit id and the request are never read here. The SDK loads the ad for that
            // unit with that request.
            AdRequest.failLater { callback.onAdFailedToLoad(it) }
        }
    }
}
