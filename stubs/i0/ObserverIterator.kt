// Stand-in for the iterator of androidx.arch.core's SafeIterableMap (its class is private): the entries of an
// observer map, as they stood when the iteration began.
package i0

class ObserverIterator(private val entries: Iterator<Map.Entry<*, *>>) : Iterator<Map.Entry<*, *>> {
    override fun hasNext(): Boolean = entries.hasNext()

    override fun next(): Map.Entry<*, *> = entries.next()
}
