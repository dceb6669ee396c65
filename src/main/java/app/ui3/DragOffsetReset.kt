package app.ui3

import kotlinx.coroutines.CoroutineScope as TaskScope
import androidx.compose.foundation.MutatePriority as DragPriority
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.runtime.State as ValueHolder

class DragOffsetReset(
    val dragState: DragState,
    val offsetState: ValueHolder<Any?>
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        dragState.drag(DragPriority.UserInput, AnimateToZeroJob(2, null) as suspend DragScope.() -> Unit)
        (offsetState.value as (Float) -> Unit).invoke(0.0f)
    }
}
