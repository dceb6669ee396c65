/*
 * Compose helpers: a click modifier without the ripple, and a string-resource reader that gives
 * the text inside b or font tags its own style while dropping the tags.
 */
package extensions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

/** A click without the ripple. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    // The interaction source is remembered per modified element, and a null indication draws no
    // press feedback.
    clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)
}

/**
 * The string resource [id] formatted with [args]; text between `<b>` and `</b>` (or `<font>` tags) gets
 * [highlight].
 */
@Composable
fun annotatedStringResource(id: Int, args: Array<Any>, highlight: SpanStyle): AnnotatedString {
    val text = stringResource(id, *args)
    // The lazy .*? keeps two tagged runs apart. Group 2 is the inner text, and the opening and
    // closing tag names need not match.
    val pattern = Regex("<(b|font[^>]*)>(.*?)</(b|font)>")
    return buildAnnotatedString {
        var last = 0
        for (match in pattern.findAll(text)) {
            // Copies the untagged text before this match. For example, "Save <b>50%</b> now"
            // yields "Save ", then a styled "50%", then " now".
            append(text.substring(last, match.range.first))
            withStyle(highlight) { append(match.groupValues[2]) }
            last = match.range.last + 1
        }
        // Adds the text after the last match, or the whole string if nothing matched.
        append(text.substring(last))
    }
}
