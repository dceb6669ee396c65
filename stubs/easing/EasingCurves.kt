// Stands for Compose foundation's ScrollingLogic (internal there) as a scrollable's nested-scroll connection
// (app.tasks.ConfigFetcher's SuspendCallbacks role) uses it: the axis of an Offset, the reverse direction, the raw
// scroll of the scrollable state. Offsets and velocities are two floats packed in a Long (x high, y low).
package easing

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import units.VelocityValue

class EasingCurves(state: ScrollableState, private val orientation: Orientation, private val reverseDirection: Boolean) {
    @JvmField
    val draggable = Draggable(state)

    class Draggable(private val state: ScrollableState) {
        fun isAnimating(): Boolean = state.isScrollInProgress

        fun dispatch(delta: Float): Float = state.dispatchRawDelta(delta)
    }

    /** The part of a packed offset along the scroll axis. */
    fun toDelta(offset: Long): Float =
        if (orientation == Orientation.Horizontal) VelocityValue.x(offset) else VelocityValue.y(offset)

    fun adjust(delta: Float): Float = if (reverseDirection) -delta else delta

    fun toOffset(delta: Float): Long =
        if (orientation == Orientation.Horizontal) VelocityValue.pack(delta, 0f) else VelocityValue.pack(0f, delta)

    /** No fling animation runs here: the whole velocity is left over. */
    fun settle(velocity: Long): VelocityValue = VelocityValue(velocity)
}
