package utils

object ListUtils {
    /** A new modifiable list holding the elements of [items] in order. */
    @JvmStatic
    fun <T> toArrayList(items: Collection<T>): ArrayList<T> = ArrayList(items)
}
