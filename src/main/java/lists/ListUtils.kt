package lists

/** Small list helpers the decompiled callers use. */
object ListUtils {
    /** A new empty list to fill. */
    @JvmStatic
    fun createDefault(): MutableList<Any?> = ArrayList()

    @JvmStatic
    fun getOrNull(index: Int, list: List<*>): Any? = list.getOrNull(index)

    @JvmStatic
    fun <T> sortedWith(comparator: Comparator<in T>, items: Iterable<T>): List<T> = items.sortedWith(comparator)
}
