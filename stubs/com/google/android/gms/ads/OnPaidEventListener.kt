// Stand-in for Google Mobile Ads' OnPaidEventListener (see AdRequest.kt): never called, as no ad loads.
package com.google.android.gms.ads

fun interface OnPaidEventListener {
    fun onPaidEvent(value: AdValue)
}
