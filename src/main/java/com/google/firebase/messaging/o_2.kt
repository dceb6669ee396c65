package com.google.firebase.messaging

import ads.AbstractAd
import android.content.Context
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener

/**
 * Paid-event listener of a loaded ad (app code under an obfuscated name): reports the ad's revenue through its
 * manager with the ad unit and the format that [kind] names (5 banner, 6 interstitial, 9 app open).
 */
class o_2(val owner: AbstractAd, val context: Context, val ad: Any, val kind: Int) : OnPaidEventListener {
    override fun onPaidEvent(value: AdValue) {
        val format = when (kind) {
            5 -> "BANNER"
            6 -> "INTERSTITIAL"
            9 -> "APP_OPEN"
            else -> "NATIVE"
        }
        owner.reportPaidEvent(context, value, owner.getAdUnitId(context), null, format)
    }
}
