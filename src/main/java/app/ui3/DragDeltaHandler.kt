package app.ui3

import app.gestures.DeltaReceiver
import app.ui6.AnimatedValue

class DragDeltaHandler(
    val owner: Any,
    val kind: Int
) {
    fun applyDelta(delta: Float) {
        when (kind) {
            0 -> (owner as DragState).onDelta.invoke(delta)
            1 -> {
                val swipeState = owner as AnimatedValue
                val mutators = swipeState.state
                val offset = swipeState.offset
                val newOffset = (if (offset.value.isNaN()) 0.0f else offset.value) + delta
                // Keep the offset between the smallest and the largest anchor
                val minAnchor = (swipeState.getAnchors().positions as Map<*, Number>).values
                    .minOfOrNull { it.toFloat() } ?: Float.NaN
                val maxAnchor = (swipeState.getAnchors().positions as Map<*, Number>).values
                    .maxOfOrNull { it.toFloat() } ?: Float.NaN
                val limited = newOffset.coerceIn(minAnchor, maxAnchor)
                val target = mutators.target
                target.offset.setValue(limited)
                target.velocity.setValue(0.0f)
            }
            else -> (owner as DeltaReceiver).onDelta.invoke(delta)
        }
    }
}
