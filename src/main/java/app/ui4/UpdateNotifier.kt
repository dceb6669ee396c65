/*
 * Listens for in-app update install states and reacts only to status 11, Play Core's downloaded
 * state, by posting a notification that reopens MainActivity. The intent carries the
 * ReminderHelper.TAG extra set to true and clears the existing task. One PendingIntent serves both
 * the notification body and its action button. Every other status is ignored.
 */
package app.ui4

import android.app.PendingIntent
import android.content.Intent
import com.google.android.play.core.install.InstallStateUpdatedListener as UpdateListener
import notifications.NotificationHelperConfig
import app.reminder.ReminderHelper
import app.dispatch3.TaggedDispatcher
import com.google.android.play.core.install.InstallState as UpdateInfo
import com.bumptech.glide.c_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity

class UpdateNotifier(val context: MainActivity) : UpdateListener {
    override fun onStateUpdate(updateInfo: UpdateInfo) {
        // The null check guards against a platform callback that passes null despite the non-null
        // type.
        if (updateInfo != null) {
            if (updateInfo.installStatus() == 11) {
                val mainActivity = this.context
                val intent = Intent(mainActivity, MainActivity::class.java)
                intent.putExtra(ReminderHelper.TAG, true)
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                intent.setFlags(268468224)
                // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
                val activity = PendingIntent.getActivity(mainActivity, 0, intent, 201326592)
                val string = mainActivity.getString(
                    2131952829,
                    c_2.o("", "")
                )
                // All display fields are set on the config before TaggedDispatcher shows it, so
                // the notification is built from the finished config.
                val config = NotificationHelperConfig(mainActivity)
                val configContext = config.context
                config.priority = 4
                config.channelId = c_2.o("", "")
                config.smallIcon = R.drawable.ic_notification_small
                config.largeIcon = R.drawable.ic_notification_large
                config.title = configContext.getText(2131951722)
                config.ticker = configContext.getText(2131951722)
                config.colorRes = R.color.theme_color_highlight
                config.content = string
                config.contentIntent = activity
                config.actionTitle = mainActivity.getString(2131952470)
                config.actionIntent = activity
                TaggedDispatcher(config).showNotification()
            }
        }
    }
}
