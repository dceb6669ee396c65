package app.text

/** Joins [parts] with [separator] (the [flags] of the joinToString default mask are ignored: no prefix, postfix or limit). */
object ArrayUtils {
    @JvmStatic
    fun join(separator: String, flags: Int, parts: Array<String>): String = parts.joinToString(separator)
}
