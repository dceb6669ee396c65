package settingconfig

import android.content.Context

/** Sizes of the settings list: a value given in dp, or one that is already in pixels. */
object Units {
    @JvmStatic
    fun u(context: Context, value: Float, isPixels: Boolean): Int =
        if (isPixels) value.toInt() else (value * context.resources.displayMetrics.density + 0.5f).toInt()
}
