package app.workout

import java.util.regex.Pattern

/** Search text as a literal regular expression. */
object RegexText {
    fun escapeRegex(text: String): String = Pattern.quote(text)
}
