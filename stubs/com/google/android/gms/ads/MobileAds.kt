// Stand-in for Google Mobile Ads' MobileAds (see AdRequest.kt): initialisation is recorded, nothing else happens.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    @JvmStatic
    var initialized = false
        private set

    @JvmStatic
    fun initialize(context: Context) {
        initialized = true
    }
}
