package app.ui3

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DragScope
import kotlinx.coroutines.CoroutineScope

/**
 * The body of [DragState.drag]: marks the state as dragging while [block] runs under the state's drag lock with the
 * state's delta handler as its drag scope (a higher [priority] drag cancels a running one).
 */
class DragSession(
    private val state: DragState,
    private val priority: MutatePriority,
    private val block: suspend DragScope.() -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.isDragging.value = true
        state.dragMutex.mutateWith(state.deltaHandler, priority, block)
        state.isDragging.value = false
    }
}
