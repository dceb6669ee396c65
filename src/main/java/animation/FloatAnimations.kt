/*
 * Gives compiled screen bodies an animated float by running the animation call inside
 * RuntimeCalls.composableValue with the composer passed in.
 */
package animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import runtime.RuntimeCalls

/** Compose's animateFloatAsState with the composer a compiled screen body holds. */
object FloatAnimations {
    /**
     * Each new target starts an animation toward it along spec.
     */
    @JvmStatic
    fun animateFloat(target: Float, spec: AnimationSpec<Float>, label: String, composer: Composer, changed: Int, defaults: Int): State<Float> =
        RuntimeCalls.composableValue(composer) { animateFloatAsState(target, spec, label = label) }
}
