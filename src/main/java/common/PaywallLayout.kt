package common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.isSpecified

/** Fixed-width gap in a row. */
@Composable
fun HorizontalSpace(width: Dp) = Spacer(Modifier.width(width))

/** Gradient of a plan card's badge border. */
val BadgeGradientColors: List<Color> = listOf(Color(0xFFFF4D8D), Color(0xFFFF7A45))

/** How much the font shrinks per try, as a fraction of the style's size. */
class FontScaleStep(val fraction: Float = 0.05f)

/** How [ResizableText] fits its text: on one line, or in its maxLines. */
sealed class TextFit(val step: FontScaleStep)
class SingleLineFit(step: FontScaleStep = FontScaleStep()) : TextFit(step)
class MultiLineFit(step: FontScaleStep = FontScaleStep()) : TextFit(step)

/** Text whose font gets smaller, step by step, until it fits its lines. */
@Composable
fun ResizableText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle,
    fit: TextFit = MultiLineFit(),
) {
    val lines = if (fit is SingleLineFit) 1 else maxLines
    val scale = remember(text) { mutableStateOf(1f) }
    Text(
        text = text,
        modifier = modifier,
        color = color,
        maxLines = lines,
        style = if (style.fontSize.isSpecified) style.copy(fontSize = style.fontSize * scale.value) else style,
        onTextLayout = { layout ->
            val next = scale.value - fit.step.fraction
            if (layout.hasVisualOverflow && next > 0.3f) scale.value = next
        },
    )
}

@Composable
fun ResizableText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle,
    fit: TextFit = MultiLineFit(),
) = ResizableText(AnnotatedString(text), modifier, color, maxLines, style, fit)

/** A click without the ripple. */
fun Modifier.clickableNoRipple(onClick: () -> Unit): Modifier = composed {
    clickable(remember { MutableInteractionSource() }, null, onClick = onClick)
}
