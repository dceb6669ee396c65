package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import com.android.utils.reminder.ReminderItem

/** Told the time FirstReminderPicker now shows, when its AM/PM switch moves. */
fun interface PmAndAmChangeListener {
    fun refreshPositiveButton(item: ReminderItem)
}
