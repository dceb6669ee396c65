package app.ui3

import app.concurrency.Scopes
import app.gestures.DragController
import app.interaction.DragLock
import app.interaction.DragPriority
import app.runtime.RuntimeSupport

class DragState(
    val onDelta: DeltaCallback
) : DragController {
    val isDragging = RuntimeSupport.stateOf(false)
    val deltaHandler = DragDeltaHandler(this, 0)
    val dragMutex: DragLock = DragLock()

    override suspend fun drag(
        dragPriority: DragPriority,
        block: Function2<*, *, *>
    ) {
        Scopes.runScoped(DragSession(this, dragPriority, block))
    }
}
