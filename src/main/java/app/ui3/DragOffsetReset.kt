package app.ui3

import app.concurrency.TaskScope
import app.interaction.DragPriority
import androidx.compose.runtime.ValueHolder

class DragOffsetReset(
    val dragState: DragState,
    val offsetState: ValueHolder<Any?>
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        dragState.drag(DragPriority.UserInput, AnimateToZeroJob(2, null))
        (offsetState.value as (Float) -> Unit).invoke(0.0f)
    }
}
