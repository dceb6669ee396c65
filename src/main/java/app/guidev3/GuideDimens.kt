package app.guidev3

import android.content.res.Resources
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import kotlin.math.roundToInt

/** Measures of the guide's screens (the generating screen's layout): pixels to dp and the status bar's height. */
object GuideDimens {

    /** [px] pixels in dp by the system's density. */
    @JvmStatic
    fun pxToDp(px: Int): Int = (px / Resources.getSystem().displayMetrics.density).roundToInt()

    /** The status bar's height in pixels (0 where the window draws none). */
    @Composable
    fun statusBarHeight(): Int = WindowInsets.statusBars.getTop(LocalDensity.current)
}
