/*
 * Waits 400 ms and flips a true state back; a false state returns at once.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun shortDelayToggle(state: MutableState<Boolean>) {
    if (state.value) {
        delay(400)
        state.value = !state.value
    }
}
