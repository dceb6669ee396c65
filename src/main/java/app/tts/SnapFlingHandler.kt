package app.tts

import androidx.compose.foundation.gestures.ScrollScope
import kotlin.coroutines.Continuation

/** A snapping fling's decay step, resumed through [DecayContinuation]. */
interface SnapFlingHandler {
    fun decay(scope: ScrollScope?, offset: Float, remaining: FloatSubtractorAlt?, continuation: Continuation<Any?>): Any?
}
