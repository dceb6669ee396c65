package display

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import kotlin.math.roundToInt

/** Screen measures: dp to pixels and the screen's height. */
object DisplayUtils {

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density).roundToInt()

    /** dp to pixels by the system's density, for callers without a context. */
    @JvmStatic
    fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /** Width of the screen's short side in pixels (the portrait width in either orientation). */
    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        val metrics = context.resources.displayMetrics
        return if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) metrics.widthPixels else metrics.heightPixels
    }
}
