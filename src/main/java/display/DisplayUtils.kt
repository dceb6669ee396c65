package display

import android.content.Context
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
}
