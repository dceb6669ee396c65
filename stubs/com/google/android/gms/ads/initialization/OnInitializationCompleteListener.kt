// Stand-in for Google Mobile Ads' OnInitializationCompleteListener (see ../AdRequest.kt).
package com.google.android.gms.ads.initialization

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: Any?)
}
