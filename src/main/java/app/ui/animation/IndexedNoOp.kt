/*
 * Provides constraint blocks that apply no constraints, with two shared instances.
 */
package app.ui.animation

import androidx.constraintlayout.compose.ConstrainScope

// Constraint block that leaves its reference unconstrained
class IndexedNoOp(val kind: Int) : (ConstrainScope) -> Unit {
    override fun invoke(animation: ConstrainScope) {
        when (kind) {
            0 -> {}
            else -> {}
        }
    }
    /**
     * The kind value does not change what invoke does; the two instances differ only by kind.
     */
    companion object{
      val NO_OP_FIRST = IndexedNoOp(0)
      val NO_OP_SECOND = IndexedNoOp(1)
    }
}
