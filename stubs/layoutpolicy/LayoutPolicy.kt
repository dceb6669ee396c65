// Stand-in for Compose UI's layout node measure policy (the node's policy type is internal to androidx.compose.ui).
package layoutpolicy

fun interface LayoutPolicy {
    fun measure(width: Int, height: Int): Long
}
