/*
 * DraggableState whose deltas all reach the onDelta callback, whether sent through
 * dispatchRawDelta or through the kind-0 DragDeltaHandler.
 */
package app.ui3

import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableState as DragController
import androidx.compose.foundation.MutatorMutex as DragLock
import androidx.compose.foundation.MutatePriority as DragPriority
import androidx.compose.runtime.mutableStateOf

class DragState(
    val onDelta: (Float) -> Unit
) : DragController {
    val isDragging = mutableStateOf(false)
    val deltaHandler = DragDeltaHandler(this, 0)
    val dragMutex: DragLock = DragLock()

    override suspend fun drag(
        dragPriority: DragPriority,
        block: suspend DragScope.() -> Unit
    ) {
        // coroutineScope waits for DragSession and any children it launches, so drag returns only
        // when all of them finish.
        kotlinx.coroutines.coroutineScope(DragSession(this, dragPriority, block))
    }

    override fun dispatchRawDelta(delta: Float) = onDelta.invoke(delta)
}
