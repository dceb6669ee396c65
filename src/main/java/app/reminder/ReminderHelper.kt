package app.reminder

import android.content.Context

import app.notify.DelayedEmitAction
import app.notify.ReminderScheduler
import app.reminder.ui.ReminderComposeUtils

import com.android.utils.reminder.ReminderItem

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.launch

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionFinishActivity

object ReminderHelper {

    val TAG = com.bumptech.glide.c_2.o("", "")
    val timeFormat = SimpleDateFormat(com.bumptech.glide.c_2.o("", ""), Locale.US)

    fun formatTime(reminderItem: ReminderItem): String {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, reminderItem.hour)
        calendar.set(Calendar.MINUTE, reminderItem.minute)
        return timeFormat.format(Date(calendar.timeInMillis))
    }

    fun getSelectedReminders(context: Context): ArrayList<ReminderItem> {
        val allItems = loadReminders(context, true)
        val selected = ArrayList<ReminderItem>()
        for (item in allItems) {
            if (item.isSelected) {
                selected.add(item)
            }
        }
        return selected
    }

    fun buildSummary(context: ActionFinishActivity, list: ArrayList<ReminderItem>): String? {
        if (list.isEmpty()) return null
        return if (list.size > 1) {
            context.getString(R.string.se_reminder, list.size.toString())
        } else {
            formatTime(list[0])
        }
    }

    fun refresh(helper: ReminderHelper) {
        ReminderScheduler.scope.launch(block = DelayedEmitAction(false, null))
    }

    fun loadReminders(context: Context, includeDefaults: Boolean): ArrayList<ReminderItem> {
        val reminders = ReminderComposeUtils.getAllReminderItems(context.applicationContext, includeDefaults)!!
        // Sort by time of day: hour first, then minute
        reminders.sortWith(compareBy(ReminderItem::hour, ReminderItem::minute))
        return reminders
    }

}
