// Compose foundation-layout's padding (PaddingKt) under the name the app's copy of the library gives it. Its Dp
// parameter is a plain float (dp) here, so the Java composable bodies can call it (PaddingKt's own name is mangled).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
    /** [modifier] padded by [all] dp on each side. */
    @JvmStatic
    fun m(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** [modifier] padded by [start], [top], [end] and [bottom] dp; a side whose bit is set in [defaults] (1, 2, 4, 8) gets 0. */
    @JvmStatic
    fun q(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            start = if (defaults and 1 != 0) 0.dp else start.dp,
            top = if (defaults and 2 != 0) 0.dp else top.dp,
            end = if (defaults and 4 != 0) 0.dp else end.dp,
            bottom = if (defaults and 8 != 0) 0.dp else bottom.dp,
        )
}
