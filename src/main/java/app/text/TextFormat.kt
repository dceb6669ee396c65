package app.text

import java.util.Locale

/** Fills a format's place holders with [parts] (kind: which caller; the text is the same). */
object TextFormat {
    @JvmStatic
    fun build(format: String, kind: Int, parts: Array<String>): String =
        String.format(Locale.ENGLISH, format, *parts)
}
