package app.notify

import kotlinx.coroutines.CoroutineScope

internal class ScheduleAllCoroutine {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Any Exception, including cancellation, is printed and not rethrown.
        try {
            val application = NotificationConfig.getApp()
            scheduleReminders(application)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
