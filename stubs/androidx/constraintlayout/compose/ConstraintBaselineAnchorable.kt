// Stand-in for androidx.constraintlayout:constraintlayout-compose (not served by Maven Central): only the baseline
// anchor types that the app's code names; the constraints go to the real constraintlayout-core State.
package androidx.constraintlayout.compose

import androidx.constraintlayout.core.state.State

/** A child's baseline; [tasks] are applied to the constraint state when the layout is solved. */
class ConstraintBaselineAnchorable(val id: Any) {
    val tasks: MutableList<(State) -> Unit> = mutableListOf()

    /** Applies the collected constraints to [state]. */
    fun applyTo(state: State) {
        tasks.forEach { it(state) }
    }
}

abstract class ConstraintLayoutBaseScope {
    /** A baseline another child can be aligned to. */
    data class BaselineAnchor(val id: Any)
}
