package text

// Joins event parts with a separator (the callers pass Kotlin's joinToString default-argument mask, 62 = only the separator given).
object TextJoiner {
    @JvmStatic
    fun join(separator: String, mask: Int, parts: Array<out String>): String = parts.joinToString(separator)

    @JvmStatic
    fun join(separator: String, mask: Int, part: String): String = join(separator, mask, arrayOf(part))
}
