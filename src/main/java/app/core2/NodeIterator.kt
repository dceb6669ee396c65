/*
 * Walks a graph's sparse node array by position. Remove detaches the current node from its parent
 * and marks its slot DELETED with the garbage flag set, leaving compaction to the array.
 */
package app.core2

import kotlin.NoSuchElementException
import sparse.ContainerHelpers

class NodeIterator(private val graph: DestinationGraph) : MutableIterator<Destination> {
    private var index = -1
    /**
     * Set by next() and cleared by remove(), so only one remove is allowed per next.
     */
    private var canRemove = false

    override fun hasNext(): Boolean {
        return this.index + 1 < graph.nodes.size()
    }

    override fun next(): Destination {
        if (!hasNext()) {
            throw NoSuchElementException()
        } else {
            canRemove = true
            // Pre-increment: starting at -1, the first call reads position 0.
            val node: Any = graph.nodes.valueAt(++index)
            return node as Destination
        }
    }

    override fun remove() {
        if (canRemove) {
            val nodes = graph.nodes
            (nodes.valueAt(index) as Destination).parent = null
            // Mark the slot as deleted; the array is compacted lazily
            val values = nodes.values
            // A slot that is already DELETED is not marked again, and the garbage flag is not set
            // a second time.
            if (values[index] !== ContainerHelpers.DELETED) {
                values[index] = ContainerHelpers.DELETED
                nodes.garbage = true
            }
            // Stepping back one means the following valueAt(++index) reads this same position. If
            // the array is compacted, the next entry shifts down into that position.
            index--
            canRemove = false
        } else {
            throw IllegalStateException("You must call next() before you can remove an element")
        }
    }
}
