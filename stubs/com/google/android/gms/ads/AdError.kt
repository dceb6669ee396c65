// Stand-in for Google Mobile Ads' AdError (see AdRequest.kt): code and message of a failed load or show.
package com.google.android.gms.ads

open class AdError(@JvmField val a: Int, @JvmField val b: String) {
    val code: Int get() = a
    val message: String get() = b

    fun a(): Int = a

    override fun toString(): String = "$a: $b"
}
