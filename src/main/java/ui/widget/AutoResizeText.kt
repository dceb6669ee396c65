package ui.widget

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** How far [AutoResizeText] may shrink its text, and by how much each step. */
data class AutoSizeConfig(val minFontSize: TextUnit = 12.sp, val step: Float = 0.9f)

/** Text that shrinks its font step by step until it fits in [maxLines] (not below [AutoSizeConfig.minFontSize]). */
@Composable
fun AutoResizeText(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = TextStyle.Default,
    autoSize: AutoSizeConfig = AutoSizeConfig(),
) {
    var fontSize by remember(text, style) { mutableStateOf(style.fontSize) }
    var ready by remember(text, style) { mutableStateOf(false) }
    Text(
        text = text,
        modifier = modifier.drawWithContent { if (ready) drawContent() },
        maxLines = maxLines,
        style = style.copy(fontSize = fontSize),
        onTextLayout = { result ->
            if (result.hasVisualOverflow && fontSize.value * autoSize.step >= autoSize.minFontSize.value) {
                fontSize = (fontSize.value * autoSize.step).sp
            } else {
                ready = true
            }
        },
    )
}
