package app.tts

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs

/**
 * The decay step of a snapping fling (as Compose's snap fling runs it): scrolls by a decaying animation towards
 * [targetOffset], stops there (or where the list cannot scroll further), and tells [onStep] each consumed delta.
 * Called with its continuation; returns the offset left and the end state or the suspension marker.
 */
object DecayAnimations {
    @JvmStatic
    fun animateDecay(
        scope: ScrollScope,
        targetOffset: Float,
        state: AnimationState<Float, AnimationVector1D>,
        spec: DecayAnimationSpec<Float>,
        onStep: (Number) -> Unit,
        continuation: Continuation<*>,
    ): Any? {
        val block: suspend () -> Pair<Float, AnimationState<Float, AnimationVector1D>> =
            { scope.decayTo(targetOffset, state, spec, onStep) }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Pair<Float, AnimationState<Float, AnimationVector1D>>>)
    }

    private suspend fun ScrollScope.decayTo(
        targetOffset: Float,
        state: AnimationState<Float, AnimationVector1D>,
        spec: DecayAnimationSpec<Float>,
        onStep: (Number) -> Unit,
    ): Pair<Float, AnimationState<Float, AnimationVector1D>> {
        var previousValue = 0f
        fun AnimationScope<Float, AnimationVector1D>.consume(delta: Float) {
            val consumed = scrollBy(delta)
            onStep(consumed)
            if (abs(delta - consumed) > 0.5f) cancelAnimation()
        }
        state.animateDecay(spec, sequentialAnimation = state.velocity != 0f) {
            if (abs(value) >= abs(targetOffset)) {
                val finalValue = if (targetOffset < 0) value.coerceAtLeast(targetOffset) else value.coerceAtMost(targetOffset)
                consume(finalValue - previousValue)
                cancelAnimation()
                previousValue = finalValue
            } else {
                consume(value - previousValue)
                previousValue = value
            }
        }
        return Pair(targetOffset - previousValue, state)
    }
}
