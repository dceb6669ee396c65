/*
 * Styles a copy of the text by searching it for each part in turn.
 */
package textutil

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString

/** [text] with every occurrence of each of [parts] shown in [style]. */
fun highlightText(text: String, style: SpanStyle, parts: List<String>): AnnotatedString = buildAnnotatedString {
    append(text)
    for (part in parts) {
        // An empty part would match at every index.
        if (part.isEmpty()) continue
        var index = text.indexOf(part)
        while (index >= 0) {
            addStyle(style, index, index + part.length)
            // Resumes after the match, so overlapping matches are skipped: "aa" in "aaa" is marked
            // only at 0.
            index = text.indexOf(part, index + part.length)
        }
    }
}
