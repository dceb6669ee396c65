package app.workout4

import android.app.Activity
import app.reminder.ReminderAlarms
import app.settings2.ReminderSettings
import app.ui.confirm.ConfirmDialog
import com.android.utils.reminder.ReminderItem
import reminderstore.ReminderRepository
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import java.util.Calendar

/** Asks whether to set a reminder for the next workout: [onYes] or [onNo] runs with the answer. */
fun Activity.showConfirmDialog(onYes: () -> Unit, onNo: () -> Unit) {
    ConfirmDialog(this, getString(R.string.reminder_second_desc), R.string.reminder_second_title,
        android.R.string.cancel, R.string.reminder_1, { onYes() }, { onNo() }, 0).show()
}

/** Adds a daily reminder at this time of day, turns reminders on and sets the next ring; then runs [onDone]. */
fun Activity.setReminder(onDone: () -> Unit) {
    val now = Calendar.getInstance()
    val reminders = ReminderRepository.loadReminders(this, false)
    if (reminders.none { it.hour == now.get(Calendar.HOUR_OF_DAY) && it.minute == now.get(Calendar.MINUTE) }) {
        reminders.add(ReminderItem(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)))
        ReminderRepository.saveReminders(this, reminders)
    }
    ReminderSettings.isEnabled = true
    ReminderAlarms.schedule(this)
    onDone()
}
