package rippletheme

import androidx.compose.runtime.staticCompositionLocalOf
import material.DefaultRippleTheme

/** The ripple rule in force (the theme's default one). */
object RippleThemeLocal {
    @JvmField
    val local = staticCompositionLocalOf<Any> { DefaultRippleTheme.instance }
}
