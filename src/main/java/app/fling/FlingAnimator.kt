package app.fling

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.foundation.gestures.ScrollScope
import app.tts.FloatSubtractorAlt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs

/** A snapping scroll's animated stretch: scrolls toward a target offset, stopping early where the list stops. */
object FlingAnimator {
    /**
     * Animates [state] to [targetOffset] with [spec], scrolling [scope] by each step (told to [onAnimationStep]); the
     * scroll may not pass [cancelOffset]. Answers (to [continuation]) the offset still left and the animation's end state.
     */
    @JvmStatic
    fun animate(
        scope: ScrollScope,
        targetOffset: Float,
        cancelOffset: Float,
        state: AnimationState<Float, AnimationVector1D>,
        spec: AnimationSpec<Float>,
        onAnimationStep: FloatSubtractorAlt,
        continuation: Continuation<Any?>
    ): Any? {
        val block: suspend () -> Any? = {
            var consumedUpToNow = 0f
            state.animateTo(targetOffset, spec, sequentialAnimation = state.velocity != 0f) {
                val realValue = if (abs(value) > abs(cancelOffset)) cancelOffset else value
                val delta = realValue - consumedUpToNow
                val consumed = with(scope) { scrollBy(delta) }
                onAnimationStep(consumed)
                consumedUpToNow += consumed
                if (abs(delta - consumed) > 0.5f || realValue != value) cancelAnimation()
            }
            Pair(targetOffset - consumedUpToNow, state)
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
