/*
 * Handles one reminder broadcast. The cycle action only asks the scheduler to emit again. Any
 * other action looks up the scene and notification from intent extras and posts it after these
 * checks in order: first arrival for this setTime, scene availability, the start-to-end time
 * window, and the scene's own limits. Any failed check returns silently. The reminder time is
 * recorded before the later checks, so a repeated delivery of the same alarm is dropped even if
 * the first one was rejected.
 */
package app.notify

import android.content.Context
import android.content.Intent
import android.util.Log
import com.facebook.appevents.m_2
import kotlinx.coroutines.launch
import java.util.Date

internal suspend fun ReminderHandler(
    action: String?,
    intent: Intent,
    context: Context
) {
    if (action == "androidx.core.app.notification.reminder.action.REMINDER_CYCLE") {
        // Launched on the scheduler's scope, so this handler returns without waiting for emit.
        ReminderScheduler.scope.launch {
            ReminderScheduler.emit(false)
        }
        return
    }
    try {
        val sceneId = intent.getIntExtra("sceneId", -1)
        val notificationId = intent.getIntExtra("notificationId", -1)

        val scene = getScene(context, sceneId) ?: return
        val nt = findNotification(context, sceneId, notificationId) ?: return

        val now = System.currentTimeMillis()

        val setTime = intent.getLongExtra("setTime", 0L)
        val setDate = DateFormats.dateTimeFormat.format(Date(setTime))
        if (NotificationConfig.debug) {
            Log.d("NotificationRule", "onReceive: setTime = $setTime($setDate)")
        }

        val hasShowed = !ReminderRules.isNewArrival(sceneId, notificationId, setTime)
        if (hasShowed) {
            if (NotificationConfig.debug) {
                Log.e("NotificationRule", "--reminder has showed--")
            }
            return
        }

        ReminderRules.recordReminderTime(sceneId, notificationId, setTime)

        if (!NotificationConfig.sceneCheck(scene, true)) {
            if (NotificationConfig.debug) {
                Log.e("NotificationRule", "--scene is not available--")
            }
            return
        }

        m_2.K(
            sceneId,
            notificationId,
            nt.type
        )

        val validTime = nt.startTime
        val invalidTime = nt.endTime

        val isInTimeWindow = isInTimeWindow(validTime, invalidTime, System.currentTimeMillis())
        if (!isInTimeWindow) {
            if (NotificationConfig.debug) {
                Log.e("NotificationRule", "--time is invalid--")
            }
            return
        }

        if (!ReminderRules.canShowReminderForScene(scene, now)) {
            if (NotificationConfig.debug) {
                Log.e("NotificationRule", "not valid for scene")
            }
            return
        }

        // The arrival is recorded only after every check passes, just before the notification is
        // posted.
        ReminderRules.recordArrival(scene, now)
        ReminderScheduler.postNotification(context, nt)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
