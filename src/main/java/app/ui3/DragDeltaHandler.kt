/*
 * Turns drag deltas into movement of an owner chosen by kind. Kind 0 forwards each delta to the
 * DragState callback, kind 1 moves an anchored-drag state within its anchor range, and any other
 * kind passes the delta straight to a DraggableState; dragBy simply delegates to applyDelta.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class) // the anchored-drag state of kind 1

package app.ui3

import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableState as DeltaReceiver
import androidx.compose.foundation.gestures.AnchoredDraggableState as AnimatedValue

class DragDeltaHandler(
    val owner: Any,
    val kind: Int
) : DragScope {
    override fun dragBy(pixels: Float) = applyDelta(pixels)

    fun applyDelta(delta: Float) {
        when (kind) {
            0 -> (owner as DragState).onDelta.invoke(delta)
            1 -> {
                val swipeState = owner as AnimatedValue<*>
                val offset = swipeState.offset
                // A NaN offset is treated as 0, both here and when the applied difference is
                // computed below.
                val newOffset = (if (offset.isNaN()) 0.0f else offset) + delta
                // Keep the offset between the smallest and the largest anchor
                val minAnchor = swipeState.anchors.minAnchor()
                val maxAnchor = swipeState.anchors.maxAnchor()
                val limited = newOffset.coerceIn(minAnchor, maxAnchor)
                // Only the clamped difference is dispatched: offset 50, delta 30 and anchors 0..60
                // give 80, clamped to 60, so 10 is sent.
                swipeState.dispatchRawDelta(limited - (if (offset.isNaN()) 0.0f else offset))
            }
            else -> (owner as DeltaReceiver).dispatchRawDelta(delta)
        }
    }
}
