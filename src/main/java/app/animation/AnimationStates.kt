package app.animation

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D

/** Builds the animation states the snapping and fling steps run on (kind 28: a float state from a value and a velocity). */
object AnimationStates {
    @JvmStatic
    fun create(kind: Int, initialValue: Float, initialVelocity: Float): AnimationState<Float, AnimationVector1D> =
        AnimationState(initialValue, initialVelocity)
}
