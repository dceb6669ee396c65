// Stand-in for Google Mobile Ads' NativeAdOptions (see ../AdRequest.kt).
package com.google.android.gms.ads.nativead

class NativeAdOptions private constructor(val mediaAspectRatio: Int) {
    class Builder {
        /** returnUrlsForImageAssets */
        @JvmField
        var a: Boolean = false

        /** adChoicesPlacement */
        @JvmField
        var b: Int = 1

        /** requestMultipleImages */
        @JvmField
        var c: Boolean = false

        /** mediaAspectRatio */
        @JvmField
        var e: Int = 0

        fun build(): NativeAdOptions = NativeAdOptions(e)
    }
}
