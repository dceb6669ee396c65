/*
 * Turns nested scroll deltas into a collapsing offset. Upward drags with negative y are taken in
 * onPreScroll, before the child scrolls. Downward leftovers are taken in onPostScroll, after the
 * child has scrolled. Both paths go through applyOffset, which reports a fraction from 1 at rest
 * to 0 when fully collapsed. Flings are not consumed.
 */
package app.ui8

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs

class OverscrollOffsetConnection(
    maxOffset: Float,
    val onOffsetChanged: (Float) -> Unit
) : NestedScrollConnection {
    var offset = 0f
    /**
     * Kept as mutable state so the limit can change after construction; every applyOffset call
     * reads the current value.
     */
    val maxOffset = mutableFloatStateOf(maxOffset)

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val y = available.y
        return if (y < 0f) applyOffset(y) else Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity = Velocity.Zero

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        val y = available.y
        return if (y > 0f) applyOffset(y) else Offset.Zero
    }

    /** Accumulates the scroll into [offset] within [-maxOffset, 0], reports the visible fraction and consumes the delta while in range. */
    fun applyOffset(y: Float): Offset {
        offset = (offset + y).coerceIn(-maxOffset.floatValue, 0f)
        val normalized = offset / maxOffset.floatValue
        val fraction = 1 - abs(normalized.coerceIn(-1f, 0f))
        onOffsetChanged.invoke(fraction)
        // With maxOffset 100, offset -30 and y -20, the offset becomes -50, the fraction 0.5, and
        // the full -20 is consumed. Once the offset reaches -100 or 0, nothing is consumed and the
        // delta passes on.
        return if (normalized > -1f && normalized < 0f) Offset(0f, y) else Offset.Zero
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity = Velocity.Zero
}
