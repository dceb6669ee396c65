package app.screen

import android.content.Context

/** Sizes of the device's screen (the CommonUtils.getScreenHeight role). */
object ScreenMetrics {
    /** The screen's height in pixels. */
    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
