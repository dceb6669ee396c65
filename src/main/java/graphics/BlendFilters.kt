/*
 * Builds an Android BlendModeColorFilter from two inputs. The Compose color is packed to ARGB by
 * GraphicsHelpers, and a Compose blend mode number is mapped to the platform BlendMode.
 */
package graphics

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.ColorFilter
import androidx.compose.ui.graphics.Color

/** Android 10+ color filters of a Compose color and blend mode number ([shared] is the one maker). */
class BlendFilters private constructor() {
    fun create(color: Color, blendMode: Int): ColorFilter =
        BlendModeColorFilter(GraphicsHelpers.toArgb(color), toBlendMode(blendMode))

    /**
     * Uses the same numbering as GraphicsHelpers.toPorterDuffMode. 3 and any unlisted number fall
     * to SRC_OVER; for example, 12 gives PLUS and 13 gives MODULATE.
     */
    private fun toBlendMode(blendMode: Int): BlendMode = when (blendMode) {
        0 -> BlendMode.CLEAR
        1 -> BlendMode.SRC
        2 -> BlendMode.DST
        4 -> BlendMode.DST_OVER
        5 -> BlendMode.SRC_IN
        6 -> BlendMode.DST_IN
        7 -> BlendMode.SRC_OUT
        8 -> BlendMode.DST_OUT
        9 -> BlendMode.SRC_ATOP
        10 -> BlendMode.DST_ATOP
        11 -> BlendMode.XOR
        12 -> BlendMode.PLUS
        13 -> BlendMode.MODULATE
        14 -> BlendMode.SCREEN
        else -> BlendMode.SRC_OVER
    }

    companion object {
        @JvmField val shared = BlendFilters()
    }
}
