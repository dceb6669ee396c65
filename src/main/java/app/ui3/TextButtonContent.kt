/*
 * Label lambdas for buttons, called with a scope, the composer and change flags. Kinds 0 and 1
 * share the same skip check and the same 18sp heading-based text, differing only in colour;
 * PickerContent uses them for its confirm and cancel buttons. The remaining kind builds a 20sp
 * style and draws through StyledText with a TextOptions value instead of Texts.text.
 */
package app.ui3

import app.ruler.compose.AppColors
import app.ruler.compose.TextStyles
import buttons.ButtonContentScope
import functions.TriFunction
import graphics.ColorValue
import layout.RowContentScope
import material.Texts
import runtime.CompositionHandle
import runtime.CompositionHandleImpl
import typography.TextAppearance
import units.TextUnits

/**
 * Content of a text button showing [text]; [kind] selects the style:
 *
 * - `0` = 18sp, half-transparent foreground colour
 * - `1` = 18sp, [AppColors.accent]
 * - otherwise 20sp, [AppColors.highlight], drawn with [StyledText]
 */
class TextButtonContent(
    @JvmField val text: String,
    @JvmField val kind: Int,
) : TriFunction {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any {
        when (kind) {
            0 -> {
                o as RowContentScope
                val composer = o1 as CompositionHandle
                val flags = (o2 as Number).toInt()
                // Masking with 0x11 keeps bits 0 and 4, and only the result 16 permits skipping.
                // Example: flags 16 skip when canSkip holds, while 17 or 0 draw the text.
                if ((flags and 0x11) == 16 && (composer as CompositionHandleImpl).canSkip()) {
                    (composer as CompositionHandleImpl).skipToGroupEnd()
                } else {
                    val baseStyle = TextStyles.heading
                    val fontSize = TextUnits.sp(18)
                    // The heading style is copied with only colour and size overridden; kind 1
                    // builds the same style with the accent colour instead.
                    val style = TextAppearance.copy(
                        baseStyle,
                        ColorValue.withAlpha(ColorValue.FOREGROUND, 0.5F),
                        fontSize,
                        null,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0,
                        16777212,
                    )
                    Texts.text(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534)
                }
            }
            1 -> {
                o as RowContentScope
                val composer = o1 as CompositionHandle
                val flags = (o2 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as CompositionHandleImpl).canSkip()) {
                    (composer as CompositionHandleImpl).skipToGroupEnd()
                } else {
                    val baseStyle = TextStyles.heading
                    val fontSize = TextUnits.sp(18)
                    val style = TextAppearance.copy(
                        baseStyle,
                        AppColors.accent,
                        fontSize,
                        null,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0,
                        16777212,
                    )
                    Texts.text(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534)
                }
            }
            else -> {
                o as ButtonContentScope
                val composer = o1 as CompositionHandle
                (o2 as Number).toInt()
                // Unlike kinds 0 and 1, this branch has no skip path and emits the text on every
                // call.
                val style = TextAppearance.copy(
                    TextStyles.heading,
                    AppColors.highlight,
                    TextUnits.sp(20),
                    null,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0,
                    16777212,
                )
                val options = TextOptions(0L, null, 7)
                StyledText.draw(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, style, options, null, composer, 0, 384, 77822)
            }
        }
        return Unit
    }
}
