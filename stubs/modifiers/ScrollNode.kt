package modifiers

/** Stands for a scroll node's start mode. */
enum class ScrollMode { DEFAULT }

/** Stands for a scroll modifier node: [stateOf] gives its state, which resolves to its current scroll value. */
class ScrollNode(@JvmField var value: Float = 0f) {
    class ScrollNodeState(private val node: ScrollNode) {
        fun resolve(mode: ScrollMode): Float = node.value
    }

    companion object {
        @JvmStatic
        fun stateOf(node: ScrollNode) = ScrollNodeState(node)
    }
}
