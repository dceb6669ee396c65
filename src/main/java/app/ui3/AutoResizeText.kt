package app.ui3

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** How [AutoResizeText] shrinks a text that does not fit: the next smaller size, or null when it may not shrink more. */
interface AutoSizing {
    fun smaller(size: TextUnit): TextUnit?
}

/** Shrinks by a tenth each step, not below [minFontSize]. */
class MinFontSizeSizing(val minFontSize: TextUnit) : AutoSizing {
    override fun smaller(size: TextUnit): TextUnit? =
        (size.value * 0.9f).takeIf { it >= minFontSize.value }?.sp
}

/** A shrinking step in sp. */
class StepGranularity(val value: Float)

/** Shrinks by [step] each time, down to 1 sp. */
class StepSizing(val step: StepGranularity) : AutoSizing {
    override fun smaller(size: TextUnit): TextUnit? = (size.value - step.value).takeIf { it >= 1f }?.sp
}

/** Text that shrinks its font as [sizing] says until it fits in [maxLines]; it is drawn once it fits. */
@Composable
fun AutoResizeText(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    maxLines: Int = 1,
    style: TextStyle = TextStyle.Default,
    sizing: AutoSizing = MinFontSizeSizing(10.sp),
) {
    var fontSize by remember(text, style) { mutableStateOf(style.fontSize) }
    var ready by remember(text, style) { mutableStateOf(false) }
    Text(
        text = text,
        modifier = modifier.drawWithContent { if (ready) drawContent() },
        textAlign = textAlign,
        maxLines = maxLines,
        softWrap = maxLines > 1,
        style = style.copy(fontSize = fontSize),
        onTextLayout = { result ->
            val next = if (result.hasVisualOverflow && fontSize != TextUnit.Unspecified) sizing.smaller(fontSize) else null
            if (next != null) fontSize = next else ready = true
        },
    )
}
