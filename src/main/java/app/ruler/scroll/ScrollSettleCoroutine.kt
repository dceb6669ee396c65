/*
 * Watches one pointer press and decides whether to hand it to the node's callback. After a press
 * of type 3 or 4, it follows that pointer until release, the double-tap timeout, or movement past
 * touch slop. If the pointer is still held at that point and the callback returns true, the press
 * and every later event for that pointer are consumed until it is lifted.
 */
package app.ruler.scroll

import geometry.FloatConverter
import gestures.AwaitPointer
import pointer.DispatchPass
import pointer.PointerChange
import pointer.PointerEventTypes
import pointer.PointerIdUtils
import pointer.PointerScope

class ScrollSettleCoroutine(
    private val state: HandwritingModifierNode,
) {
    suspend fun run(scope: PointerScope) {
        // The first press is awaited on the Initial pass.
        val change = AwaitPointer.awaitFirstPress(scope, true, DispatchPass.Initial)
        // Only pointer types 3 and 4 are handled.
        if (!PointerEventTypes.matches(change.type, 3) && !PointerEventTypes.matches(
                change.type, 4
            )
        ) {
            return
        }
        // When unfocused and pressed outside the bounds, listen on the main pass instead.
        val pass = if (!state.focused && !(FloatConverter.x(change.position) >= 0f && FloatConverter.x(
                change.position
            ) < (scope.owner.boundsSize shr 32).toInt() && FloatConverter.y(change.position) >= 0f && FloatConverter.y(
                change.position
            ) < (scope.owner.boundsSize and 0xffffffffL).toInt())
        ) {
            DispatchPass.Main
        } else {
            DispatchPass.Initial
        }
        // A null candidate at the end of the loop means the press ended or timed out; a non-null
        // one means the pointer moved past touch slop while still down.
        var candidate: PointerChange?
        while (true) {
            val event = scope.awaitEvent(pass)
            candidate = event.changes.firstOrNull {
                !it.isConsumed() && PointerIdUtils.same(it.id, change.id) && it.pressed
            }
            // No unconsumed, still-pressed change for the same pointer id means it was lifted or
            // taken by another handler.
            if (candidate == null) {
                break
            }
            // Holding past the double-tap timeout clears the candidate, so the callback is not
            // called.
            if (candidate.timestamp - change.timestamp >= scope.viewConfiguration.doubleTapTimeout()) {
                candidate = null
                break
            }
            // Leaving the loop here keeps the candidate, so only movement beyond touch slop
            // triggers the callback.
            if (FloatConverter.length(
                    FloatConverter.minus(
                        candidate.position, change.position
                    )
                ) > scope.viewConfiguration.touchSlop()
            ) {
                break
            }
        }
        if (candidate != null && state.callback() == true) {
            candidate.consume()
            var event2 = scope.awaitEvent(DispatchPass.Initial)
            // Consumes every later change for this pointer on the Initial pass until it is no
            // longer pressed, so other handlers do not receive the rest of the gesture.
            while (event2.changes.firstOrNull {
                    !it.isConsumed() && PointerIdUtils.same(it.id, change.id) && it.pressed
                }?.also { it.consume() } != null) {
                event2 = scope.awaitEvent(DispatchPass.Initial)
            }
        }
    }
}
