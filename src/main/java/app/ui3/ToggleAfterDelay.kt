package app.ui3

import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState as ValueHolder

class ToggleAfterDelay(
    val toggleState: ValueHolder<Boolean>
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        if (toggleState.value) {
            delay(400L)
            toggleState.value = !toggleState.value
        }
    }
}
