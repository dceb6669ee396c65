// Stand-in for Google Mobile Ads' AdView (see AdRequest.kt): an empty banner view whose load always fails (no fill).
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout

class AdView(context: Context) : FrameLayout(context) {
    private var adUnitId: String = ""
    private var adSize: AdSize? = null
    private var adListener: AdListener? = null
    private var paidListener: OnPaidEventListener? = null

    fun setAdUnitId(id: String) {
        adUnitId = id
    }

    fun setAdSize(size: AdSize) {
        adSize = size
    }

    fun setAdListener(listener: AdListener?) {
        adListener = listener
    }

    fun setOnPaidEventListener(listener: OnPaidEventListener?) {
        paidListener = listener
    }

    /** loadAd */
    fun b(request: AdRequest) {
        AdRequest.failLater { adListener?.onAdFailedToLoad(it) }
    }

    /** destroy */
    fun a() {
        adListener = null
        paidListener = null
    }
}
