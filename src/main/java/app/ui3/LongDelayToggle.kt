/*
 * Waits 1100 ms and flips the state back only when it starts true.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun longDelayToggle(state: MutableState<Boolean>) {
    if (state.value) {
        delay(1100)
        state.value = !state.value
    }
}
