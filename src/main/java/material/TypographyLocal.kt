package material

import androidx.compose.material.Typography
import androidx.compose.runtime.staticCompositionLocalOf

/** The theme's text styles as a local value. */
object TypographyLocal {
    @JvmField
    val local = staticCompositionLocalOf { Typography() }
}
