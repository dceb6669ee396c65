package app.model2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** The all-challenges list's first load: runs the compiled body [RecoveryContinuation] (it launches the list's load). */
class ActionMediaLoader(val viewModel: ProgressViewModel) {
    suspend fun run() = coroutineScope {
        @Suppress("UNCHECKED_CAST")
        (RecoveryContinuation(viewModel, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }
}
