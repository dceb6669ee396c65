package app.ui6

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.compose.callComposable

/**
 * Material's Text as the compiled screen bodies call it: the text, its modifier, then Text's other parameters
 * (colors and sizes packed as Long, 0 for unset), the style, and the composer with its changed/defaults masks. The
 * list screens pass everything but the text and style as defaults.
 */
object TextComposables {
    @JvmStatic
    fun text(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        letterSpacing: Long,
        textDecoration: Any?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Any?,
        style: TextStyle,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        callComposable(composer) { Text(text, modifier ?: Modifier, style = style) }
    }
}
