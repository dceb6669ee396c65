package material

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import uigraphics.ColorValue

/** The theme's palette as a local value, and the content colour that goes on one of its colours. */
object MaterialLocals {

    /** Light defaults: purple primary, teal secondary, white surfaces, dark text. */
    @JvmField
    val localPalette: ProvidableCompositionLocal<ColorPalette> = staticCompositionLocalOf {
        ColorPalette(
            0xFF6200EE00000000uL.toLong(), 0xFF3700B300000000uL.toLong(), 0xFF03DAC500000000uL.toLong(),
            0xFF01878600000000uL.toLong(), 0xFFFFFFFF00000000uL.toLong(), 0xFFFFFFFF00000000uL.toLong(),
            0xFFB0002000000000uL.toLong(), 0xFFFFFFFF00000000uL.toLong(), 0xFF00000000000000uL.toLong(),
            0xFF00000000000000uL.toLong(), 0xFF00000000000000uL.toLong(), 0xFFFFFFFF00000000uL.toLong(), true
        )
    }

    /** The "on" colour of [background] in [palette]; 16 (unspecified) for a colour not in the palette. */
    @JvmStatic
    fun contentColorFor(palette: ColorPalette, background: Long): Long = when (background) {
        palette.primary() -> (palette.onPrimaryState.value as ColorValue).value
        (palette.primaryVariantState.value as ColorValue).value -> (palette.onPrimaryState.value as ColorValue).value
        palette.secondary() -> (palette.onSecondaryState.value as ColorValue).value
        (palette.secondaryVariantState.value as ColorValue).value -> (palette.onSecondaryState.value as ColorValue).value
        palette.background() -> (palette.onBackgroundState.value as ColorValue).value
        palette.surface() -> palette.onSurface()
        palette.error() -> (palette.onErrorState.value as ColorValue).value
        else -> 16L
    }
}
