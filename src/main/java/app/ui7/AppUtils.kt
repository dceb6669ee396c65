package app.ui7

import android.content.Context

/** Screen-measure helpers under the name app.base.BaseFragment imports: the status bar's height. */
object AppUtils {
    /** The system status bar's height in pixels, 0 when the system names none. */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int = ui.AppUtils.getStatusBarHeight(context)

    /** [value] rounded half up to [scale] decimals. */
    @JvmStatic
    fun roundHalfUp(value: Float, scale: Int): Float {
        if (value.isNaN() || value.isInfinite()) return value
        return java.math.BigDecimal(value.toString()).setScale(scale, java.math.RoundingMode.HALF_UP).toFloat()
    }
}
