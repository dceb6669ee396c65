package alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build

/**
 * Sets one wake-up alarm (the scheduleAlarm of app.notify.ReminderScheduler, whose module stays out of the build):
 * exact when the app may set exact alarms (always below API 31), otherwise inexact; failures are only logged.
 */
object AlarmScheduler {
    @JvmStatic
    fun scheduleAlarm(context: Context, setTime: Long, pendingIntent: PendingIntent) {
        try {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            if (Build.VERSION.SDK_INT < 31 || alarmManager.canScheduleExactAlarms()) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, setTime, pendingIntent)
            } else {
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, setTime, pendingIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
