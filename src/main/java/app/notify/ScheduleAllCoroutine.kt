/*
 * Runs scheduleReminders for the application obtained from NotificationConfig, printing any
 * exception instead of letting it escape the coroutine.
 */
package app.notify

import kotlinx.coroutines.CoroutineScope

internal class ScheduleAllCoroutine(arity: Int, completion: kotlin.coroutines.Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val application = NotificationConfig.getApp()
            scheduleReminders(application)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
