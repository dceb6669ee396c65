package guide

import androidx.lifecycle.lifecycleScope
import app.reminder.PermissionHelper
import kotlinx.coroutines.launch
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.reminder.ReminderActivity

/** The notification guide's button on the reminder screen: opens the app's notification settings. */
class PermissionGuideCallback(
    @Suppress("unused") private val kind: Int,
    private val activity: ReminderActivity,
    private val helper: PermissionHelper,
) : () -> Unit {
    override fun invoke() {
        activity.lifecycleScope.launch { helper.openNotificationSettings(helper, activity) }
    }
}
