/*
 * Collects resumeFlow with collectLatest, so each new Boolean cancels a still-running
 * SceneRefreshTask for the previous value before starting another.
 */
package app.notify

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope

internal class SyncSceneCoroutine(arity: Int, completion: kotlin.coroutines.Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
	
    override suspend fun invoke(scope: CoroutineScope) {
        ReminderScheduler.resumeFlow.collectLatest(
            SceneRefreshTask(2, null) as suspend (Boolean) -> Unit
        )
    }
}
