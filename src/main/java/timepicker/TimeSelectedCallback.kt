/*
 * Handles one reminder row. onTimeSelected copies the picked hour and minute into the row's item,
 * marks it selected and stamps the update time. It then has the adapter save the reminders and
 * redraw that row. onBack does nothing.
 */
package timepicker

import app.dialog3.ReminderViewCallbacks
import com.android.utils.reminder.ReminderItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.reminder.ReminderAdapter
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ReminderTime

/** The time dialog of a listed reminder: a picked time becomes the reminder's, which is saved and redrawn. */
class TimeSelectedCallback(
    @Suppress("unused") private val kind: Int,
    private val item: ReminderItem,
    private val adapter: ReminderAdapter,
    private val holder: BaseViewHolder,
    @Suppress("unused") private val isNew: Boolean,
) : ReminderViewCallbacks {
    override fun onTimeSelected(reminderTime: ReminderTime?) {
        // A null time, or one that yields no item, leaves the reminder unchanged.
        val picked = reminderTime?.toReminderItem() ?: return
        item.hour = picked.hour
        item.minute = picked.minute
        item.isSelected = true
        item.updateTime = System.currentTimeMillis()
        adapter.saveReminders()
        // The position is read at call time, so the redraw finds the row's current place.
        adapter.notifyItemChanged(holder.adapterPosition)
    }

    /**
     * Leaving without picking a time keeps the reminder as it was.
     */
    override fun onBack() {}
}
