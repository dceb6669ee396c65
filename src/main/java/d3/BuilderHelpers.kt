package d3

/** toString() helpers of the data classes: the last field and the closing mark. */
object BuilderHelpers {
    /** Appends [value] and [end] to [builder] and returns the whole text. */
    @JvmStatic
    fun appendLongEnd(builder: StringBuilder, value: Long, end: Char): String =
        builder.append(value).append(end).toString()
}
