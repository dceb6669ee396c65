// Stand-in for Google Mobile Ads' MobileAds (see AdRequest.kt): initialisation is recorded and reported done at once.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
    @JvmStatic
    var initialized = false
        private set

    @JvmStatic
    fun initialize(context: Context) {
        initialized = true
    }

    /** initialize(context, listener) */
    @JvmStatic
    fun a(context: Context, listener: OnInitializationCompleteListener?) {
        initialized = true
        listener?.onInitializationComplete(null)
    }
}
