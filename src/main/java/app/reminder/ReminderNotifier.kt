/*
 * onReminder posts a notification on the workout channel when isDue finds a reminder in the
 * current minute window, or whenever isDebug is set, and then has ReminderAlarms set the next
 * alarm from the same timestamp.
 */
package app.reminder

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import reminderstore.ReminderRepository
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import java.util.Calendar

/** What the daily-reminder alarm does: post the workout notification when a reminder is due, then set the next alarm. */
object ReminderNotifier {
    const val CHANNEL_ID = "workout_reminder"
    const val NOTIFICATION_ID = 1130

    /** True when a switched-on reminder for today's week day is set at most [windowMinutes] before [now]. */
    @JvmStatic
    fun isDue(context: Context, now: Long, windowMinutes: Int = 10): Boolean {
        val cal = Calendar.getInstance().apply { timeInMillis = now }
        // Calendar numbers Sunday as 1, so day runs from 0 (Sunday) to 6 (Saturday) and indexes
        // each reminder's repeat flags.
        val day = cal.get(Calendar.DAY_OF_WEEK) - 1
        val minuteOfDay = cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE)
        return ReminderRepository.loadReminders(context, false).any {
            val at = it.hour * 60 + it.minute
            // For example, a reminder at 7:30 is 450; at 7:38 the gap is 8, which lies inside
            // 0..10, so it is due, while at 7:29 or 7:41 it is not.
            it.isSelected && it.repeat[day] && minuteOfDay - at in 0..windowMinutes
        }
    }

    @JvmStatic
    fun onReminder(context: Context, isDebug: Boolean) {
        val now = System.currentTimeMillis()
        if (isDebug || isDue(context, now)) {
            val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Notification channels exist only from API 26, and creating the same channel again
            // does not duplicate it.
            if (Build.VERSION.SDK_INT >= 26) {
                nm.createNotificationChannel(NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.reminder_workout), NotificationManager.IMPORTANCE_HIGH))
            }
            val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
            val content = launch?.let {
                PendingIntent.getActivity(context, NOTIFICATION_ID, it,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            }
            val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(context.getString(R.string.reminder1_title_1))
                .setContentText(context.getString(R.string.reminder2_text_1))
                .setContentIntent(content)
                .setAutoCancel(true)
                .build()
            nm.notify(NOTIFICATION_ID, notification)
        }
        // This runs whether or not a notification was posted, so the following ring is scheduled
        // after each alarm.
        ReminderAlarms.schedule(context, now)
    }
}
