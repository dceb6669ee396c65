package app.model2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Reloads the all-challenges list whenever a workout's progress is saved: runs the compiled body
 * [FlowCollectContinuation] (it collects WorkoutProgressStore.progressFlow; each signal relaunches the list's load).
 */
class HeightState(val viewModel: ProgressViewModel) {
    suspend fun run() = coroutineScope {
        @Suppress("UNCHECKED_CAST")
        (FlowCollectContinuation(viewModel, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }
}
