package text

import java.util.Locale

/** Title case for names ("jumping jacks" -> "Jumping Jacks"); [everyLetter] is unused here. */
object StringUtils {
    @JvmStatic
    fun toTitleCase(text: String, everyLetter: Boolean): String =
        text.split(' ').joinToString(" ") { word -> word.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() } }

    /** [prefix], then what [body] holds, then [suffix]. */
    @JvmStatic
    fun join(prefix: String, suffix: String, body: StringBuilder): String = prefix + body + suffix
}
