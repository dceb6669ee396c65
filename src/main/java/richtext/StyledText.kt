/*
 * Builds an annotated string in which the whole of the given text carries the one given span
 * style.
 */
package richtext

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

/** [text] shown in [style]. */
fun styledText(text: String, style: SpanStyle): AnnotatedString = buildAnnotatedString {
    withStyle(style) { append(text) }
}
