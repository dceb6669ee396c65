package textcache

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * A text style resolved for a layout direction, density and font resolver; [last] keeps the one resolved last so a
 * repeat of the same inputs reuses it.
 */
class StyleCacheEntry(
    val direction: LayoutDirection,
    val style: TextStyle,
    val densityValues: Density,
    val fontResolver: FontFamily.Resolver
) {
    companion object {
        @JvmStatic
        var last: StyleCacheEntry? = null
    }
}
