package app.reminder.ui

import app.base.BaseActivity
import app.reminder.PermissionHelper
import kotlinx.coroutines.CoroutineScope
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.reminder.ReminderActivity

/** After the notification permission was granted on the reminder screen: the reminders go on. */
class EnableReminderJob(
    private val helper: PermissionHelper,
    private val activity: ReminderActivity,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.settings2.ReminderSettings.isEnabled = true
    }
}

/** After the notification permission was granted on another screen: once exact alarms may be set too, reminders go on. */
class EnableReminderForBaseJob(
    private val helper: PermissionHelper,
    private val activity: BaseActivity,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (helper.checkAlarmPermission(activity)) {
            app.settings2.ReminderSettings.isEnabled = true
        }
    }
}
