package text

/**
 * Joins an array of parts with a separator (Kotlin's `joinToString(separator)` as compiled Java calls it: [mask] 62
 * means every other argument takes its default).
 */
object ArrayUtils {
    @JvmStatic
    fun format(separator: String, mask: Int, parts: Array<out Any?>): String = parts.joinToString(separator)
}
