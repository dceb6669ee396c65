// Stand-ins for Compose UI's layout-node internals (LayoutNode, its layout delegate, the node chain's delegating and
// layout-aware nodes, DepthSortedSet's depth order; all internal to androidx.compose.ui): the parts the depth-sorted
// set and the position-callback walk of TaggedDispatcher use.
package app.dispatch3

import modifier.ChainNode
import vectors.NodeVector
import java.util.TreeSet

class LayoutNodeKey(@JvmField val depth: Int = 0) {
    class LayoutDelegate {
        /** 5 is "idle" (measured and placed). */
        @JvmField
        var state: Int = 5

        @JvmField
        var measurePending: Boolean = false

        @JvmField
        var layoutPending: Boolean = false
    }

    class NodeChain {
        @JvmField
        var head: ChainNode = ChainNode()
    }

    @JvmField
    val layoutDelegate = LayoutDelegate()

    @JvmField
    val nodes = NodeChain()

    @JvmField
    var isReleased: Boolean = false

    @JvmField
    var positionDispatchPending: Boolean = false

    @JvmField
    var attached: Boolean = true

    @JvmField
    var placed: Boolean = true

    @JvmField
    val children = NodeVector(arrayOfNulls<LayoutNodeKey>(16))

    fun isAttached(): Boolean = attached

    fun isPlaced(): Boolean = placed

    fun sortedChildren(): NodeVector<LayoutNodeKey> = children
}

/** A node that layout coordinates are handed to (a layout-aware modifier node). */
open class NodeRef : ChainNode() {
    @JvmField
    var coordinator: Any? = null

    fun updateCoordinator(coordinator: Any?) {
        this.coordinator = coordinator
    }
}

/** A node that delegates to a chain of other nodes. */
open class NodeParent : ChainNode() {
    @JvmField
    var delegate: ChainNode? = null
}

object NodeTraversal {
    /** The coordinator that nodes of [kind] under [node] are laid out by (here: the node itself). */
    @JvmStatic
    fun coordinatorFor(node: ChainNode, kind: Int): Any = node

    @JvmStatic
    fun pop(stack: NodeVector<ChainNode?>?): ChainNode? =
        if (stack == null || stack.isEmpty()) null else stack.removeLast()
}

/** Orders layout nodes by depth, then by identity, as DepthSortedSet does. */
class NodeDepthComparator(private val order: Int) : Comparator<LayoutNodeKey> {
    override fun compare(a: LayoutNodeKey, b: LayoutNodeKey): Int {
        val byDepth = a.depth.compareTo(b.depth) * order
        return if (byDepth != 0) byDepth else System.identityHashCode(a).compareTo(System.identityHashCode(b))
    }
}

class SortedNodeSet<T>(comparator: Comparator<in T>) : TreeSet<T>(comparator)

object DepthSetInitializers {
    /** The set's map of the depth each node was added at. */
    @JvmField
    val initializer: () -> MutableMap<LayoutNodeKey, Int> = { LinkedHashMap() }
}
