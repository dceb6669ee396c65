package app.tts

import androidx.compose.foundation.gestures.ScrollScope
import kotlin.coroutines.Continuation

/** A snapping fling's decay step, resumed through [DecayContinuation]. */
interface SnapFlingHandler {
    fun decay(scope: ScrollScope?, offset: Float, remaining: FloatSubtractorAlt?, continuation: Continuation<Any?>): Any?

    /** The approach step: moves by [offset] at [velocity] through a [SnapPositionProvider], resumed through [SettleContinuation]. */
    fun settle(scope: ScrollScope?, offset: Float, velocity: Float, step: FloatSubtractorAlt?, continuation: Continuation<Any?>): Any?

    /** The whole fling at [velocity], telling [onRemaining] the offset still to go; resumed through [SnapPositionContinuation]. */
    fun fling(scope: ScrollScope?, velocity: Float, onRemaining: Function1<Float, Unit>?, continuation: Continuation<Any?>): Any?

    companion object {
        @JvmStatic
        fun settle(handler: SnapFlingHandler, scope: ScrollScope?, offset: Float, velocity: Float, step: FloatSubtractorAlt?, continuation: Continuation<Any?>): Any? =
            handler.settle(scope, offset, velocity, step, continuation)
    }
}
