package app.reminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.android.utils.reminder.ReminderItem
import com.bumptech.glide.c_2
import reminderstore.ReminderRepository
import java.util.Calendar

/** Puts the next ring of the user's daily reminders on AlarmManager, aimed at MyReminderReceiver. */
object ReminderAlarms {
    const val REQUEST_CODE = 1130
    const val RECEIVER = "weightloss.weightlossforwomen.workoutforwomen.womenworkout.reminder.MyReminderReceiver"

    /** The next time after [now] at which one of [reminders] (switched on, not deleted) rings; null if none will. */
    @JvmStatic
    fun nextTrigger(reminders: List<ReminderItem>, now: Long): Long? {
        var best: Long? = null
        for (item in reminders) {
            if (!item.isSelected || item.isDeleted || item.repeat.none { it }) continue
            val cal = Calendar.getInstance().apply {
                timeInMillis = now
                set(Calendar.HOUR_OF_DAY, item.hour)
                set(Calendar.MINUTE, item.minute)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            if (cal.timeInMillis <= now) cal.add(Calendar.DAY_OF_YEAR, 1)
            for (i in 0 until 7) {
                if (item.repeat[cal.get(Calendar.DAY_OF_WEEK) - 1]) break
                cal.add(Calendar.DAY_OF_YEAR, 1)
            }
            if (best == null || cal.timeInMillis < best) best = cal.timeInMillis
        }
        return best
    }

    private fun pendingIntent(context: Context): PendingIntent {
        val intent = Intent().setClassName(context, RECEIVER).setAction(c_2.o("", ""))
        return PendingIntent.getBroadcast(context, REQUEST_CODE, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /** Sets (or, with no reminder on, cancels) the alarm for the stored reminders; returns the time set. */
    @JvmStatic
    fun schedule(context: Context, now: Long = System.currentTimeMillis()): Long? {
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val pi = pendingIntent(context)
        val next = nextTrigger(ReminderRepository.loadReminders(context, false), now)
        if (next == null) {
            am.cancel(pi)
            return null
        }
        if (Build.VERSION.SDK_INT < 31 || am.canScheduleExactAlarms()) {
            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, next, pi)
        } else {
            am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, next, pi)
        }
        return next
    }
}
