package r2

/** toString() helper of the data classes: the last field and the closing mark. */
object StringHelpers {
    /** Appends [value] and [end] to [builder] and returns the whole text. */
    @JvmStatic
    fun appendEnd(builder: StringBuilder, value: Any?, end: Char): String =
        builder.append(value).append(end).toString()
}
