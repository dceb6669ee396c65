/*
 * Shows text that shrinks until it fits. The first overload keeps the current style in remembered
 * state, and each layout that overflows visually replaces it with a style 10% smaller. That change
 * triggers another layout, and this repeats until the text fits or the size is 8 or less. The
 * String overload wraps its text and delegates to the first.
 */
package textui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

/** [text] in [style], its size cut by a tenth each time it overflows [maxLines]. */
@Composable
fun AutoSizeText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    maxLines: Int = 1,
    style: TextStyle,
) {
    // Keyed on text and style, so a new text or style starts again from the full size.
    var fitted by remember(text, style) { mutableStateOf(style) }
    Text(
        text = text,
        modifier = modifier,
        color = color,
        maxLines = maxLines,
        style = fitted,
        onTextLayout = { layout ->
            if (layout.hasVisualOverflow && fitted.fontSize.value > 8f) {
                // The floor is checked before shrinking, so the last size can end below 8: 16
                // becomes 14.4, and 8.5 becomes 7.65. An unspecified size has a NaN value and
                // never shrinks.
                fitted = fitted.copy(fontSize = fitted.fontSize * 0.9f)
            }
        },
    )
}

@Composable
fun AutoSizeText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    maxLines: Int = 1,
    style: TextStyle,
) = AutoSizeText(AnnotatedString(text), modifier, color, maxLines, style)
