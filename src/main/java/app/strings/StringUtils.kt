package app.strings

object StringUtils {
    /** Appends [value] and the closing [end] to [builder] and gives the text. */
    @JvmStatic
    fun finishWith(builder: StringBuilder, value: Long, end: Char): String = builder.append(value).append(end).toString()
}
