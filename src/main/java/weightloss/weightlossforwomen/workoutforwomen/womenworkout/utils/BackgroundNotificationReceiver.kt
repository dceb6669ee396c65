/*
 * Handles a broadcast with the expected action by showing a workout progress reminder for the plan
 * and day named in its extras. AppSettings stores the last key (plan, day and duration) and the
 * last formatted date. A repeat of either suppresses the reminder, so at most one is posted per
 * key and per formatted date. The stored day progress is scaled to a fraction before it is passed
 * to ReminderNotifier.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.log.Logger2
import app.reminder2.AppSettings
import app.reminder2.ReminderNotifier
import app.reminder2.ReminderScheduler
import app.text.StringUtils
import app.workout.data.WorkoutProgressStore
import app.workout4.EventLogger
import com.bumptech.glide.c_2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BackgroundNotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == c_2.o("", "")) {
            val separator = c_2.o("", "")
            EventLogger.logListEvent(context,
                listOf(
                    c_2.o("", ""),
                    c_2.o("", "")).joinToString(
                    separator), false)
            // A missing plan or day extra becomes -1, which the check below treats as absent. A
            // missing duration becomes 0 and is still used in the key.
            val planId = intent.getLongExtra(c_2.o("", ""), -1)
            val dayId = intent.getIntExtra(c_2.o("", ""), -1)
            val workoutDuration = intent.getLongExtra(c_2.o("", ""), 0)
            val TAG = c_2.o("", "")
            Logger2.setTag(TAG).warn(c_2.o("", "") + planId + c_2.o("", "") + dayId + c_2.o("", "") + workoutDuration)
            if (planId!=-1L && dayId!=-1) {
                // Example: plan 5, day 3 and duration 1200 give "5_3_1200".
                val key = planId.toString()+"_"+dayId+"_"+workoutDuration
                val schedulerTag = ReminderScheduler.TAG
                // If the key matches the last shown reminder, the method only logs and returns.
                if (AppSettings.lastNotificationKey == key){
                    Logger2.setTag(schedulerTag).warn(StringUtils.formatMessage("", "", key, StringBuilder()))
                }else{
                    val df = SimpleDateFormat(c_2.o("", ""), Locale.ENGLISH)
                    val currentDay = df.format(Date())
                    // A new key is still skipped when a reminder was already recorded for the same
                    // formatted current date.
                    if (AppSettings.lastNotificationDay == currentDay){
                        Logger2.setTag(schedulerTag).warn(StringUtils.formatMessage("", "", currentDay, StringBuilder()))
                    }else{
                        // The key and date are saved before the reminder is built, so an exception
                        // below still counts as this date's reminder.
                        AppSettings.lastNotificationKey = key
                        Logger2.setTag(schedulerTag).warn(c_2.o("", "") + key)
                        AppSettings.lastNotificationDay = currentDay
                        Logger2.setTag(schedulerTag).warn(c_2.o("", "") + currentDay)
                        Logger2.setTag(schedulerTag).warn(c_2.o("", "") + planId + c_2.o("", "") + dayId + c_2.o("", "") + workoutDuration)
                        try {
                            var dayProgressValue = WorkoutProgressStore.getDayProgressValue(dayId,planId)
                            // Values below 1 are raised to 1, so the fraction is at least 0.01.
                            // For example, 45 becomes 0.45 and 0 becomes 0.01.
                            if (dayProgressValue<1){
                                dayProgressValue=1
                            }
                            val  preProgress = dayProgressValue / 100.0f
                            ReminderNotifier.showProgressReminder(context, preProgress, planId, dayId)
                        }catch (e:Exception){
                            // Any exception from reading progress or posting the reminder is
                            // logged here and does not escape onReceive.
                            Logger2.setTag(schedulerTag).error(e, c_2.o("", ""))
                        }
                    }
                }
            }
        }
    }
}
