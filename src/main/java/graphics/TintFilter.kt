package graphics

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/**
 * A Compose tint filter of [color] with blend mode number [blendMode] (5 SrcIn, else SrcOver); [platformFilter] is the
 * same filter made for Android, which Compose builds again itself.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun TintFilter(color: Color, blendMode: Int, platformFilter: android.graphics.ColorFilter): ColorFilter =
    ColorFilter.tint(color, if (blendMode == 5) BlendMode.SrcIn else BlendMode.SrcOver)
