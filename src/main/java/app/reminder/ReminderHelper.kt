/*
 * Reads, filters, formats and schedules reminder items kept in ReminderRepository. loadReminders
 * is the read path, and it returns items sorted by time of day; getSelectedReminders and
 * buildSummary build on it for display. getNewReminderItem saves the extended list and then calls
 * refresh, so ReminderAlarms reschedules from what was stored.
 */
package app.reminder

import android.content.Context

import appcontext.AppContextHolder
import reminderstore.ReminderRepository

import com.android.utils.reminder.ReminderItem

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

object ReminderHelper {

    val TAG = com.bumptech.glide.c_2.o("", "")
    val timeFormat = SimpleDateFormat(com.bumptech.glide.c_2.o("", ""), Locale.US)

    fun formatTime(reminderItem: ReminderItem): String {
        // Starts from the current moment and replaces only the hour and minute.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, reminderItem.hour)
        calendar.set(Calendar.MINUTE, reminderItem.minute)
        return timeFormat.format(Date(calendar.timeInMillis))
    }

    fun getSelectedReminders(context: Context, includeDefaults: Boolean = true): ArrayList<ReminderItem> {
        val allItems = loadReminders(context, includeDefaults)
        val selected = ArrayList<ReminderItem>()
        for (item in allItems) {
            if (item.isSelected) {
                selected.add(item)
            }
        }
        return selected
    }

    fun buildSummary(context: Context, list: ArrayList<ReminderItem>): String? {
        // An empty list gives null. Several items give the count text, so three items pass "3"
        // into se_reminder. Exactly one item gives its formatted time.
        if (list.isEmpty()) return null
        return if (list.size > 1) {
            context.getString(R.string.se_reminder, list.size.toString())
        } else {
            formatTime(list[0])
        }
    }

    fun refresh(helper: ReminderHelper = this) {
        ReminderAlarms.schedule(AppContextHolder.getContext())
    }

    /** A new reminder, switched on for every day at the next full hour, stored and scheduled; it goes to the list. */
    fun getNewReminderItem(context: Context): ReminderItem? {
        val now = Calendar.getInstance()
        // The next full hour wraps at midnight: at 23:40 the hour is (23 + 1) % 24 = 0, which
        // gives 00:00.
        val item = ReminderItem((now.get(Calendar.HOUR_OF_DAY) + 1) % 24, 0)
        // The list loaded with includeDefaults false, plus the new item, is exactly what gets
        // saved.
        val all = loadReminders(context, false)
        all.add(item)
        ReminderRepository.saveReminders(context.applicationContext, all)
        refresh(this)
        return item
    }

    fun loadReminders(context: Context, includeDefaults: Boolean): ArrayList<ReminderItem> {
        // The !! throws if the repository returns null.
        val reminders = ReminderRepository.getAllReminderItems(context.applicationContext, includeDefaults)!!
        // Sort by time of day: hour first, then minute
        reminders.sortWith(compareBy(ReminderItem::hour, ReminderItem::minute))
        return reminders
    }

}
