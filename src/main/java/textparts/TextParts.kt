package textparts

/** Splits a text around a part of it. */
object TextParts {
    /** The text before the first [part] (all of it when [part] is not there). */
    @JvmStatic
    fun before(text: String, part: String): String = text.substringBefore(part)

    /** The text after the first [part] (all of it when [part] is not there). */
    @JvmStatic
    fun after(text: String, part: String): String = text.substringAfter(part, text)
}
