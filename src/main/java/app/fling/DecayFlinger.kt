package app.fling

import androidx.compose.foundation.gestures.ScrollScope
import app.tts.DecayContinuation
import app.tts.FloatSubtractorAlt

/**
 * The approach step of a snapping fling: scrolls [scroll] by a decaying animation from [offset] with [velocity],
 * telling [remaining] what is consumed; the result (or the suspension marker) goes back through [continuation].
 */
interface DecayFlinger {
    fun performFling(
        scroll: ScrollScope,
        offset: Float?,
        velocity: Float?,
        remaining: FloatSubtractorAlt,
        continuation: DecayContinuation
    ): Any?
}
