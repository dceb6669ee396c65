package helpers

/** Builds a log line: [prefix], the built text, [suffix]. */
object TextBuilder {
    @JvmStatic
    fun build(prefix: String, suffix: String, text: StringBuilder): String = prefix + text + suffix
}
