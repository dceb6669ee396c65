package arrays

/** Look-ups in the time picker's hour labels. */
object ArrayUtils {
    @JvmStatic
    fun contains(array: Array<String>, value: String?): Boolean = indexOf(array, value) >= 0

    /** The index of [value] in [array]; -1 when it is not there. */
    @JvmStatic
    fun indexOf(array: Array<out String?>, value: String?): Int = array.indexOf(value)

    @JvmStatic
    fun firstOrNull(array: Array<out String?>): String? = array.firstOrNull()

    @JvmStatic
    fun lastOrNull(array: Array<out String?>): String? = array.lastOrNull()
}
