// Stand-in for the Kotlin standard library's set builder (kotlin.collections.builders.SetBuilder, internal): ints
// added one by one; eu.SetUtils.build seals it. backing is the set itself.
package fu

class IdSet : AbstractMutableSet<Int>() {
    @JvmField val backing = LinkedHashSet<Int>()
    @JvmField var sealed = false

    override val size: Int get() = backing.size

    override fun add(element: Int): Boolean {
        check(!sealed) { "The set is built" }
        return backing.add(element)
    }

    override fun iterator(): MutableIterator<Int> = backing.iterator()
}
