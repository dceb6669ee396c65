package b

import android.content.res.Resources
import android.util.TypedValue

/** Sizes of the history screen's calendar. */
object ActionHelperB {
    /** [dp] density-independent pixels in pixels. */
    @JvmStatic
    fun toPixels(dp: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics
    ).toInt()
}
