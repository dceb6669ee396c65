/*
 * Shows text whose font shrinks until it fits in its lines. The font size is state kept per text.
 * After each layout that overflows, the size drops to 90% if that stays at or above the minimum.
 * The new size recomposes the text and lays it out again, so the shrinking repeats until it fits
 * or the next step would go below the minimum.
 */
package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/** How far [AutoResizeText] may shrink its font. */
class ResizeConfig(val minFontSize: TextUnit)

/** A text that shrinks its font (down to [resizeConfig]'s minimum) until it fits in [maxLines]. */
@Composable
fun AutoResizeText(
    text: String,
    modifier: Modifier,
    textAlign: TextAlign,
    lineHeight: TextUnit,
    maxLines: Int,
    style: TextStyle,
    resizeConfig: ResizeConfig
) {
    /**
     * Keyed on text alone, so a new string starts again from the style's size, while a changed
     * style with the same text keeps the current size.
     */
    var fontSize by remember(text) { mutableStateOf(style.fontSize) }
    Text(
        text = text,
        modifier = modifier,
        textAlign = textAlign,
        lineHeight = lineHeight,
        maxLines = maxLines,
        style = style.copy(fontSize = fontSize),
        onTextLayout = { result ->
            if (result.hasVisualOverflow && fontSize.value * 0.9f >= resizeConfig.minFontSize.value) {
                // For example, 20 sp goes to 18 and then 16.2; with a 16 sp minimum it stops
                // there, since 14.58 is below 16.
                fontSize = fontSize * 0.9f
            }
        }
    )
}
