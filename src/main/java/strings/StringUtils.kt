package strings

/** Path and message building. */
object StringUtils {
    /** Appends [first] and [second] to [builder] and returns the whole text. */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, first: String, second: String): String =
        builder.append(first).append(second).toString()

    @JvmStatic
    fun appendLong(builder: StringBuilder, value: Long, prefix: String, suffix: String): StringBuilder =
        builder.append(prefix).append(value).append(suffix)

    /** (hash + the text's hash) * factor: the data classes' hashCode steps. */
    @JvmStatic
    fun combineHash(hash: Int, factor: Int, text: String?): Int = (hash + (text?.hashCode() ?: 0)) * factor
}
