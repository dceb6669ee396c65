package app.guidev3

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** How [AdaptiveText] shrinks: by [step] a try, not below [minSize] sp. */
class TextSizing(val minSize: Float = 12f, val step: Float = 0.9f)

/** [text] in [style], made smaller (per [sizing]) until it fits in [maxLines]. */
@Composable
fun AdaptiveText(
    text: String,
    modifier: Modifier,
    textAlign: TextAlign,
    maxLines: Int,
    style: TextStyle,
    sizing: TextSizing,
) {
    var fitted by remember(text, style) { mutableStateOf(style) }
    Text(
        text,
        modifier = modifier,
        textAlign = textAlign,
        maxLines = maxLines,
        style = fitted,
        onTextLayout = { layout ->
            if (layout.hasVisualOverflow && fitted.fontSize.value * sizing.step >= sizing.minSize) {
                fitted = fitted.copy(fontSize = fitted.fontSize * sizing.step)
            }
        },
    )
}

/** A gap that takes the room [modifier] gives it (none in a scrolling column; [weight] is the caller's share). */
@Composable
fun FlexibleSpace(weight: Float, modifier: Modifier?) = GuideComponents.WeightedSpacer(weight, modifier)

/** A gap of [height] dp in a column. */
@Composable
fun VerticalSpace(height: Int) {
    Spacer(Modifier.height(height.dp))
}
