// Stand-in for Google Mobile Ads' AdListener (see AdRequest.kt): only onAdFailedToLoad is ever called.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
    open fun onAdClicked() {}
    open fun onAdClosed() {}
    open fun onAdImpression() {}
    open fun onAdOpened() {}
}
