/*
 * Whatever the answer, AlarmSettings records that the notification permission was asked for;
 * reminders are refreshed through ReminderHelper only when it was granted.
 */
package permission

import app.reminder.AlarmSettings
import app.reminder.PermissionHelper
import app.reminder.PermissionResultListener
import app.reminder.ReminderHelper
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.reminder.ReminderActivity

/** The answer to the reminder screen's notification permission request: remembered as asked; reminders rescheduled. */
class PermissionRequestCallback(
    @Suppress("unused") private val kind: Int,
    @Suppress("unused") private val activity: ReminderActivity,
    @Suppress("unused") private val helper: PermissionHelper,
) : PermissionResultListener {
    override fun onPermissionResult(z: Boolean) {
        // This is set even on a refusal, so a denied request still counts as asked.
        AlarmSettings.permissionAsked = true
        if (z) ReminderHelper.refresh(ReminderHelper)
    }
}
