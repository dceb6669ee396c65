// Stand-in for kotlin.collections' collectionSizeOrDefault (internal to the standard library) under the shrunk build's name.
package eu

object CollectionSizer {
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
