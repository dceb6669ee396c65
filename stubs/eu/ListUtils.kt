// Stand-in for kotlin.collections' list copies (CollectionsKt.toList / toMutableList) under the shrunk build's name.
package eu

object ListUtils {
    @JvmStatic
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()

    @JvmStatic
    fun <T> toArrayList(items: Collection<T>): ArrayList<T> = ArrayList(items)

    @JvmStatic
    fun toIntArray(items: Collection<Int>): IntArray = items.toIntArray()
}
