// Stand-in for Google Mobile Ads' AdLoader (see AdRequest.kt): native loads always fail (no fill).
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class AdLoader private constructor(private val listener: AdListener?) {

    /** loadAd */
    fun a(request: AdRequest) {
        AdRequest.failLater { listener?.onAdFailedToLoad(it) }
    }

    class Builder(val context: Context, val adUnitId: String) {
        private var listener: AdListener? = null
        private var onLoaded: NativeAd.OnNativeAdLoadedListener? = null
        private var options: NativeAdOptions? = null

        fun withAdListener(listener: AdListener): Builder = apply { this.listener = listener }

        /** forNativeAd */
        fun b(onLoaded: NativeAd.OnNativeAdLoadedListener): Builder = apply { this.onLoaded = onLoaded }

        fun withNativeAdOptions(options: NativeAdOptions): Builder = apply { this.options = options }

        /**
         * The native-ad listener and the options are dropped here. The SDK's AdLoader hands loaded
         * native ads to them.
         */
        fun build(): AdLoader = AdLoader(listener)
    }
}
