package app.ui3

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import ui.widget.AutoResizeText
import ui.widget.AutoSizeConfig

/** How far [AppText] may shrink its text to fit (the shrinking of ui.widget.AutoResizeText). */
typealias TextConfig = AutoSizeConfig

/**
 * The app's text (UiComponentsKt's buttons): [style] in [color] and [textAlign]; with a [config] the font shrinks step by
 * step until the text fits in [maxLines] (ui.widget.AutoResizeText), without one it is a plain Text.
 */
@Composable
fun AppText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = TextStyle.Default,
    config: TextConfig? = null,
) {
    if (config != null) {
        AutoResizeText(text, modifier, maxLines, style.merge(TextStyle(color = color, textAlign = textAlign ?: TextAlign.Unspecified)), config)
    } else {
        Text(text, modifier, color = color, textAlign = textAlign, softWrap = softWrap, maxLines = maxLines, style = style)
    }
}
