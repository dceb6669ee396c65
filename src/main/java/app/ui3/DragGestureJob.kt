/*
 * Pointer-input block that runs a drag detector on the pointer scope it receives. Each call builds
 * a fresh ActionStyles from the enabled flag, slop and the two offset holders, and a fresh
 * ActionMenuLambda wrapping the handler, drag state and offset holder, then suspends inside
 * DragGestureDetector.detect until it returns.
 */
package app.ui3

import app.flow.ActionHandler
import app.gestures.DragGestureDetector
import app.pointer.PointerScope
import androidx.compose.runtime.ValueHolder
import app.workout.ActionMenuLambda

class DragGestureJob(
    val enabled: Boolean,
    val slop: Float,
    val startOffset: ValueHolder<Any?>,
    val endOffset: ValueHolder<Any?>,
    val flow: ActionHandler,
    val dragState: DragState,
    val offsetState: ValueHolder<Any?>
) : suspend (PointerScope) -> Unit {
    override suspend fun invoke(scope: PointerScope) {
        DragGestureDetector.detect(
            scope,
            ActionStyles(enabled, slop, startOffset, endOffset),
            ActionMenuLambda(
                flow,
                dragState,
                offsetState,
                3
            ),
            3
        )
    }
}
