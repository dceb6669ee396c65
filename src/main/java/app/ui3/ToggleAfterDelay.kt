package app.ui3

import app.concurrency.TaskScope
import app.concurrency.Timers
import androidx.compose.runtime.ValueHolder

class ToggleAfterDelay(
    val toggleState: ValueHolder<Boolean>
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        if (toggleState.value) {
            Timers.delayFor(400L)
            toggleState.value = !toggleState.value
        }
    }
}
