package d3

/** One step of a data class's hash code: adds the hash of [value] (0 for null) to [acc] and multiplies by [multiplier]. */
object HashHelper {
    @JvmStatic
    fun addHash(acc: Int, multiplier: Int, value: Any?): Int = (acc + (value?.hashCode() ?: 0)) * multiplier
}
