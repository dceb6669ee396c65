package app.alarm

import android.app.AlarmManager
import android.app.PendingIntent

/** Sets an exact wake-up alarm on systems before API 31 (no exact-alarm permission there). */
object AlarmCompat {
    @JvmStatic
    fun setAlarm(alarmManager: AlarmManager, type: Int, triggerAt: Long, operation: PendingIntent) {
        alarmManager.setExactAndAllowWhileIdle(type, triggerAt, operation)
    }
}
