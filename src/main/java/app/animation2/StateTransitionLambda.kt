/*
 * A two-argument function with two behaviours, chosen by kind, and each exposed as a shared
 * companion instance. Kind 0 returns a fresh size spring, and kind 1 tests whether a visibility
 * change has come to rest in PostExit.
 */
package app.animation2

import animationcore.AnimSpecs
import animationcore.VisibilityThresholds
import sizes.SizePacking
import units.IntSizeValue
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class StateTransitionLambda(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        return when (kind) {
            0 -> {
                // The result does not depend on the two sizes: each call builds a new spring with
                // the same arguments as AnimationSpecs.sizeSpec.
                val initialSize = (obj as IntSizeValue).packed
                val targetSize = (obj2 as IntSizeValue).packed
                val threshold = VisibilityThresholds.instance
                val size = SizePacking.pack(1, 1)
                AnimSpecs.spring(0.0f, 400.0f, IntSizeValue(size), 1)
            }
            else -> {
                // True only when the current and target states are both PostExit; for example
                // PostExit to PostExit gives true, and Visible to PostExit gives false.
                val state = obj as VisibilityState
                val target = obj2 as VisibilityState
                state == target && target == VisibilityState.PostExit
            }
        }
    }

    companion object {
        @JvmField
        val sizeSpecFactory = StateTransitionLambda(2, 0)
        @JvmField
        val exitSettled = StateTransitionLambda(2, 1)
    }
}
