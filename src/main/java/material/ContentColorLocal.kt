package material

import androidx.compose.runtime.compositionLocalOf
import uigraphics.ColorValue

/** The colour of text and icons in the current part of a screen (black by default). */
object ContentColorLocal {
    @JvmField
    val local = compositionLocalOf { ColorValue(0xFF00000000000000uL.toLong()) }
}
