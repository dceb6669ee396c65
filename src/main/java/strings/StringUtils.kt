package strings

/** Path and message building. */
object StringUtils {
    /** Appends [first] and [second] to [builder] and returns the whole text. */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, first: String, second: String): String =
        builder.append(first).append(second).toString()
}
