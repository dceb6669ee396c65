package tasks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import screens.HostActivity

/** The coroutine body that LambdaDispatcher kind 16 launches: runs [host]'s task. */
class HostActivityTask(private val host: HostActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.runHostTask()
    }
}
