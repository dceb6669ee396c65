package helpers

import android.content.Context
import display.DisplayUtils

/** Screen measures the weight chart sizes itself by. */
object Sel {
    @JvmStatic
    fun getScreenWidth(context: Context): Int = DisplayUtils.getScreenWidth(context)

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = DisplayUtils.dpToPx(context, dp)
}
