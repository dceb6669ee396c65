// Stand-in for Compose UI's Modifier.Node as the layout node chain sees it (its kind sets and links are internal to
// androidx.compose.ui): a node of a layout node's modifier chain.
package modifier

open class ChainNode {
    @JvmField
    var kindSet: Int = 0

    @JvmField
    var aggregateKindSet: Int = 0

    @JvmField
    var next: ChainNode? = null
}
