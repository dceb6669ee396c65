// Stand-in for Google Mobile Ads' AdSize (see AdRequest.kt): width (a) and height (b) in dp.
package com.google.android.gms.ads

import android.content.Context

class AdSize(@JvmField val a: Int, @JvmField val b: Int) {
    /** Full-width flag. */
    @JvmField
    var d: Boolean = false

    /** Height in pixels. */
    fun a(context: Context?): Int = Math.round(b * (context?.resources?.displayMetrics?.density ?: 1f))

    /** Width in pixels. */
    fun b(context: Context?): Int = Math.round(a * (context?.resources?.displayMetrics?.density ?: 1f))

    companion object {
        /** BANNER, 320x50. */
        @JvmField
        val i = AdSize(320, 50)

        /** INVALID. */
        @JvmField
        val k = AdSize(0, 0)
    }
}
