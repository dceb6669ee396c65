/*
 * Coroutine body that, when the toggle is true, waits 400 ms and then flips it, normally leaving
 * it false; a false value is left unchanged.
 */
package app.ui3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState as ValueHolder

class ToggleAfterDelay(
    val toggleState: ValueHolder<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (toggleState.value) {
            delay(400L)
            toggleState.value = !toggleState.value
        }
    }
}
