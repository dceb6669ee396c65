/*
 * Schedules one reminder about two minutes ahead through two channels at once, an AlarmManager
 * broadcast to BackgroundNotificationReceiver and a JobScheduler job for
 * BackgroundNotificationJobService, and cancels both again. schedule calls cancelAll first, then
 * saves the sync time, selected index and target time in AppSettings before registering either
 * channel. cancelAll reads those saved values back to rebuild the matching alarm PendingIntent,
 * then resets them. Each channel is gated by ENABLED_ALARM or ENABLED_JOB and runs in its own try
 * block, so one channel failing doesn't stop the other.
 */
package app.reminder2

import alarm.AlarmScheduler
import android.app.AlarmManager
import android.app.PendingIntent
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.PersistableBundle
import com.bumptech.glide.c_2
import com.bytedance.sdk.openadsdk.DK.rk.a_2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.log.Logger2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.utils.BackgroundNotificationJobService
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.utils.BackgroundNotificationReceiver

object ReminderScheduler {

    @JvmField
    val LOG_TAG: String = c_2.o("", "")
    @JvmField
    val TAG: String = LOG_TAG
    @JvmField
    val ENABLED_ALARM: Boolean = true
    @JvmField
    val ENABLED_JOB: Boolean = true

    /**
     * These keys name the same three values both in the alarm Intent extras and in the job's
     * PersistableBundle; ACTION_KEY is also the Intent action, which the system uses when matching
     * a PendingIntent on cancel.
     */
    @JvmField
    val ACTION_KEY: String = c_2.o("", "")
    @JvmField
    val EXTRA_LONG_KEY: String = c_2.o("", "")
    @JvmField
    val EXTRA_INT_KEY: String = c_2.o("", "")
    @JvmField
    val EXTRA_TIME_KEY: String = c_2.o("", "")
    @JvmField
    var pendingId = -1
    @JvmField
    val dateFormat = SimpleDateFormat(c_2.o("", ""), Locale.ENGLISH)


    /**
     * Cancels both channels and then clears the saved reminder state; the reset at the end runs
     * even if either cancel threw, because each cancel catches its own exception.
     */
    @JvmStatic
    fun cancelAll(context: Context) {
        Logger2.setTag(LOG_TAG).w(c_2.o("", ""))

        if (ENABLED_ALARM) {
            try {
                val lastSyncTime: Long = AppSettings.instance.lastSyncTime
                val selectedIndex: Int = AppSettings.instance.selectedIndex
                val totalDuration: Long = AppSettings.instance.totalDuration

                // A saved lastSyncTime of -1, index of -1 or target time of 0 are the values
                // written at the end of this method, meaning nothing is scheduled and there is no
                // alarm to cancel.
                if (lastSyncTime != -1L && selectedIndex != -1 && totalDuration != 0L) {
                    val alarmIntent = Intent(context, BackgroundNotificationReceiver::class.java)
                    alarmIntent.action = ACTION_KEY
                    alarmIntent.putExtra(EXTRA_LONG_KEY, lastSyncTime)
                    alarmIntent.putExtra(EXTRA_INT_KEY, selectedIndex)
                    alarmIntent.putExtra(EXTRA_TIME_KEY, totalDuration)
                    // The system matches a PendingIntent by request code and by the Intent's
                    // action and component, not its extras, so the same code 1001 and action used
                    // in schedule let this cancel find the existing alarm.
                    val pendingAlarmIntent = PendingIntent.getBroadcast(
                        context,
                        1001,
                        alarmIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )

                    val alarmManager: AlarmManager = context.getSystemService(c_2.o("", "")) as AlarmManager
                    alarmManager.cancel(pendingAlarmIntent)

                    Logger2.setTag(LOG_TAG).w(c_2.o("", ""))
                } else {
                    Logger2.setTag(LOG_TAG).w(c_2.o("", ""))
                }
            } catch (e: Exception) {
                Logger2.setTag(LOG_TAG).e(e, c_2.o("", ""))
            }
        }


        if (ENABLED_JOB) {
            try {
                val jobScheduler: JobScheduler = context.getSystemService(c_2.o("", "")) as JobScheduler
                // 2001 is the job id schedule uses, so the pending job is removed whether or not
                // the alarm branch ran.
                jobScheduler.cancel(2001)

                Logger2.setTag(LOG_TAG).w(c_2.o("", ""))
            } catch (e: Exception) {
                Logger2.setTag(LOG_TAG).e(e, c_2.o("", ""))
            }
        }


        AppSettings.instance.textPref = ""
        Logger2.setTag(LOG_TAG).w(c_2.o("", ""))

        AppSettings.instance.lastSyncTime  = -1L
        AppSettings.instance.selectedIndex  = -1
        AppSettings.instance.totalDuration  = 0L

        Logger2.setTag(LOG_TAG).w(c_2.o("", ""))

    }


    /**
     * Replaces any pending reminder: cancelAll clears the old alarm, job and saved values first,
     * and the new values are saved before either channel is registered so a later cancelAll can
     * rebuild the same PendingIntent.
     */
    @JvmStatic
    fun schedule(selectedIndex: Int, lastSyncTime: Long, context: Context) {
        Logger2.setTag(LOG_TAG).w(
            a_2.k(selectedIndex, "", "", StringBuilder().append(c_2.o("", "")).append(lastSyncTime))
        )
        cancelAll(context)

        val TWO_MINUTES: Long = 120000L
        // totalDuration holds an absolute wall-clock time, not a length: called at 1,000,000 ms it
        // becomes 1,120,000 ms.
        val totalDuration: Long = System.currentTimeMillis() + TWO_MINUTES

        AppSettings.instance.lastSyncTime  = lastSyncTime
        AppSettings.instance.selectedIndex  = selectedIndex
        AppSettings.instance.totalDuration  = totalDuration

        Logger2.setTag(LOG_TAG).w(
            c_2.o("", "") + lastSyncTime + c_2.o("", "") + selectedIndex + c_2.o("", "") + totalDuration
        )


        if (ENABLED_ALARM) {
            try {
                val alarmIntent = Intent(context, BackgroundNotificationReceiver::class.java)
                alarmIntent.action = ACTION_KEY
                alarmIntent.putExtra(EXTRA_LONG_KEY, lastSyncTime)
                alarmIntent.putExtra(EXTRA_INT_KEY, selectedIndex)
                alarmIntent.putExtra(EXTRA_TIME_KEY, totalDuration)

                val pendingAlarmIntent: PendingIntent = PendingIntent.getBroadcast(
                    context,
                    1001,
                    alarmIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                AlarmScheduler.scheduleAlarm(context, totalDuration, pendingAlarmIntent)

                Logger2.setTag(LOG_TAG).w(
                    c_2.o("", "") + dateFormat.format(Date(totalDuration)) + c_2.o("", "") + totalDuration + c_2.o("", "")
                )
            } catch (e: Exception) {
                Logger2.setTag(LOG_TAG).e(e, c_2.o("", ""))
            }
        }

        if (ENABLED_JOB) {
            try {
                // The job API takes delays relative to now, so the target is converted back: with
                // scheduledTime 1,000,005 and target 1,120,000, the minimum latency is 119,995 ms
                // and the override deadline 129,995 ms.
                val scheduledTime = System.currentTimeMillis()

                val bundle = PersistableBundle()
                bundle.putLong(EXTRA_LONG_KEY, lastSyncTime)
                bundle.putInt(EXTRA_INT_KEY, selectedIndex)
                bundle.putLong(EXTRA_TIME_KEY, totalDuration)
                bundle.putString(ACTION_KEY, ACTION_KEY)

                val componentName = ComponentName(
                    context,
                    BackgroundNotificationJobService::class.java
                )
                val jobScheduler: JobScheduler = context.getSystemService(c_2.o("", "")) as JobScheduler
                val jobInfo = JobInfo.Builder(2001, componentName)
                    .setExtras(bundle)
                    .setMinimumLatency(totalDuration - scheduledTime)
                    .setOverrideDeadline(totalDuration - scheduledTime + 10000)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .build()
                // Scheduling with an id already in use replaces that job, which is why cancelAll
                // can remove it by id 2001 alone.
                jobScheduler.schedule(jobInfo)

                Logger2.setTag(LOG_TAG).w(
                    c_2.o("", "") + dateFormat.format(Date(totalDuration)) + c_2.o("", "") + totalDuration + c_2.o("", "")
                )
            } catch (e: Exception) {
                Logger2.setTag(LOG_TAG).e(e, c_2.o("", ""))
            }
        }
    }

}
