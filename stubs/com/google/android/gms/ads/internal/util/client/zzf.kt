// Stand-in for Google Mobile Ads' internal client utilities (see ../../../AdRequest.kt): the adaptive-banner height limit.
package com.google.android.gms.ads.internal.util.client

object zzf {
    @JvmField
    val b: Int = 90
}
