package uigraphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.luminance

/** Colour and shape helpers of the theme and screen bodies. */
object GraphicsUtil {
    /** The plain rectangle. */
    @JvmField
    val rectangle: Shape = RectangleShape

    /** Relative luminance (0 black .. 1 white) of a packed colour. */
    @JvmStatic
    fun luminance(color: Long): Float = Color(color.toULong()).luminance()
}
