/*
 * Coroutine body that runs an AnimateToZeroJob block through DragState.drag at user-input
 * priority, then calls the offset callback with 0.
 */
package app.ui3

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.MutatePriority as DragPriority
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.runtime.State as ValueHolder

class DragOffsetReset(
    val dragState: DragState,
    val offsetState: ValueHolder<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dragState.drag(DragPriority.UserInput, AnimateToZeroJob(2, null) as suspend DragScope.() -> Unit)
        (offsetState.value as (Float) -> Unit).invoke(0.0f)
    }
}
