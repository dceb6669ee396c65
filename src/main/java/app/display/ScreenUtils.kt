package app.display

import android.content.Context
import android.content.res.Resources

/** Screen sizes for pages that may be detached (a null context reads the system's display). */
object ScreenUtils {
    private fun metrics(context: Context?) = (context?.resources ?: Resources.getSystem()).displayMetrics

    @JvmStatic
    fun dpToPx(context: Context?, dp: Float): Int = (dp * metrics(context).density + 0.5f).toInt()

    @JvmStatic
    fun getScreenHeight(context: Context?): Float = metrics(context).heightPixels.toFloat()
}
