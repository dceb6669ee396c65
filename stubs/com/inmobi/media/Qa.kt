// Stands in for an InMobi SDK internal (not in this build) that copies an ad view's pixels:
// no ad is loaded here; the copy's answer only records whether the copy succeeded.
package com.inmobi.media

import android.view.PixelCopy
import kotlin.jvm.internal.Ref

class Qa {
    companion object {
        @JvmStatic
        fun a(copied: Ref.BooleanRef, owner: Qa, copyResult: Int) {
            copied.element = copyResult == PixelCopy.SUCCESS
        }
    }
}
