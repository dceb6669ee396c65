// Stand-in for Google Mobile Ads' AdValue (see AdRequest.kt): precision type (a) and value in micros (b).
package com.google.android.gms.ads

class AdValue(@JvmField val a: Int, @JvmField val b: Long)
