package util

/** Text building for the data classes' toString. */
object StringUtils {
    /** Appends [prefix], [value] and [suffix] to [builder]. */
    @JvmStatic
    fun appendLong(builder: StringBuilder, value: Long, prefix: String, suffix: String): StringBuilder =
        builder.append(prefix).append(value).append(suffix)

    /** Appends [prefix], [value] and [suffix] to [builder]. */
    @JvmStatic
    fun appendBoolean(builder: StringBuilder, value: Boolean, prefix: String, suffix: String): StringBuilder =
        builder.append(prefix).append(value).append(suffix)

    /** One step of a data class's hashCode: ([hash] + [value]'s hash) times [factor]. */
    @JvmStatic
    fun combineHash(hash: Int, factor: Int, value: String?): Int = (hash + (value?.hashCode() ?: 0)) * factor
}
