/*
 * Waits one second and calls clearCache only when enabled, then always emits true on
 * ReminderScheduler.resumeFlow.
 */
package app.notify

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedEmitAction(val enabled: Boolean, completion: kotlin.coroutines.Continuation<Any?>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (this.enabled) {
            delay(1000L)
            clearCache()
        }
        ReminderScheduler.resumeFlow.emit(true)
    }
}
