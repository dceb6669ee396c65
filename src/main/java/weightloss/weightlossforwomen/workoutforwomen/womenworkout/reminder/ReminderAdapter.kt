/*
 * Binds each reminder row: its time, an on/off switch, a week-day sub-list, a tap that edits the
 * time and a button that deletes. Edits change the ReminderItem in place, then saveReminders
 * passes the whole data list on and calls ReminderHelper.refresh. Only one time dialog is kept, in
 * dialog; opening a new one dismisses the previous one.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.reminder

import app.workout7.AppUtilities
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.helper.widget.Layer
import androidx.recyclerview.widget.RecyclerView
import appcontext.AppContextHolder
import app.ui.util.setDebouncedClickListener
import com.android.utils.reminder.ReminderItem
import com.bumptech.glide.c_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.applinks.b_2
import app.dialog3.CommonDialog
import app.dialog3.ReminderTimeDialog
import app.reminder.DayItem
import app.reminder.ReminderWeekAdapter
import app.reminder.ReminderHelper
import app.reminder.ReminderSwitchListener
import timepicker.TimeSelectedCallback
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundConstraintLayout

class ReminderAdapter(data: java.util.ArrayList<ReminderItem>) :
    BaseQuickAdapter<ReminderItem, BaseViewHolder>(R.layout.item_reminder, data) {

    /**
     * Seven string resource ids used as day labels. Index i labels item.repeat[i], so the order
     * must match repeat's indexing, and repeat needs at least seven entries.
     */
    val weekDayResIds =
        listOf(2131951767, 2131951765, 2131951769, 2131951770, 2131951768, 2131951764, 2131951766)
    /**
     * The currently open time dialog; showTimePicker replaces it and the activity dismisses it on
     * destroy.
     */
    var dialog: ReminderTimeDialog? = null

    override fun convert(helper: BaseViewHolder, item: ReminderItem) {
        with(helper.itemView) {
            // Each required child is looked up by id. A missing view throws NullPointerException
            // naming its resource.
            val btnDelete = AppContextHolder.findChildViewById(R.id.btnDelete, this) as Layer?
                ?: throw NullPointerException(c_2.o("", "") + resources.getResourceName(R.id.btnDelete))
            val btnSwitch = AppContextHolder.findChildViewById(R.id.btnSwitch, this) as SwitchCompat?
                ?: throw NullPointerException(c_2.o("", "") + resources.getResourceName(R.id.btnSwitch))
            val ivDelete = AppContextHolder.findChildViewById(R.id.ivDelete, this) as ImageView?
                ?: throw NullPointerException(c_2.o("", "") + resources.getResourceName(R.id.ivDelete))
            val rvWeek = AppContextHolder.findChildViewById(R.id.rvWeek, this) as RecyclerView?
                ?: throw NullPointerException(c_2.o("", "") + resources.getResourceName(R.id.rvWeek))
            val tvRepeat = AppContextHolder.findChildViewById(R.id.tvRepeat, this) as TextView?
                ?: throw NullPointerException(c_2.o("", "") + resources.getResourceName(R.id.tvRepeat))
            val tvTime = AppContextHolder.findChildViewById(R.id.tvTime, this) as TextView?
                ?: throw NullPointerException(c_2.o("", "") + resources.getResourceName(R.id.tvTime))
            // The row root must be a DJRoundConstraintLayout, or this cast throws.
            val rlItem = this as DJRoundConstraintLayout
            tvTime.text = ReminderHelper.formatTime(item)

            // The listener is cleared before setting isChecked, so the listener left from a
            // previously bound item is not fired by this programmatic change.
            btnSwitch.setOnCheckedChangeListener(null)
            btnSwitch.isChecked = item.isSelected
            btnSwitch.setOnCheckedChangeListener(ReminderSwitchListener(item, this@ReminderAdapter))

            val days = weekDayResIds
                .mapIndexed { index, resId -> DayItem(context.getString(resId), item.repeat[index]) }
                .toCollection(ArrayList())

            // A day toggle writes into item.repeat, stamps updateTime and saves at once.
            val adapter = ReminderWeekAdapter(days) { day, selected ->
                item.repeat[day] = selected
                item.updateTime = System.currentTimeMillis()
                saveReminders()
            }
            rvWeek.adapter = adapter

            rlItem.setDebouncedClickListener { showTimePicker(this@ReminderAdapter, helper, item, it) }
            btnDelete.setDebouncedClickListener { showConfirmDialog(this@ReminderAdapter, item, helper, it) }
        }
    }

    /** Stores the list as it is now and reschedules the reminders (after a time was changed). */
    fun refreshItems() = saveReminders()

    /**
     * Called after every change: day toggles, deletion and refreshItems. The whole data list is
     * passed each time, not just the changed item.
     */
    fun saveReminders() {
        b_2.M(context, data)
        ReminderHelper.refresh(ReminderHelper)
    }

    companion object {

        private fun showTimePicker(adapter: ReminderAdapter, holder: BaseViewHolder, item: ReminderItem, rlItem: DJRoundConstraintLayout) {
            // Closes any earlier time dialog so that only one is open.
            adapter.dialog?.dismiss()
            adapter.dialog = ReminderTimeDialog(adapter.context, adapter.context.getString(2131951698), adapter.context.getString(2131951662)).apply {
                timePicker?.setCurrentTime(item.hour, item.minute)
                listener = TimeSelectedCallback(12, item, adapter, holder, false)
                show()
            }
        }

        private fun showConfirmDialog(adapter: ReminderAdapter, item: ReminderItem, holder: BaseViewHolder, btnDelete: Layer) {
            // Deletion runs only from negativeAction.
            CommonDialog(adapter.context, positiveTextRes = 2131952077, neutralTextRes = 2131953904, negativeTextRes = 2131952833,
                negativeAction = { deleteItem(adapter, item, holder) }).show()
        }

        private fun deleteItem(adapter: ReminderAdapter, item: ReminderItem, holder: BaseViewHolder) {
            AppUtilities.logEventToAnalytics(AppContextHolder.getContext(), c_2.o("", ""), "")
            // The item is flagged deleted and saved before it leaves data, so the saved list still
            // includes it with isDeleted = true.
            item.apply {
                isDeleted = true
                updateTime = System.currentTimeMillis()
            }
            adapter.saveReminders()
            adapter.data.remove(item)
            adapter.notifyItemRemoved(holder.adapterPosition)
            // When the holder's position equals the new list size, the row before it is rebound.
            if (holder.adapterPosition == adapter.data.size) {
                adapter.notifyItemChanged(holder.adapterPosition - 1)
            }
        }
    }
}
