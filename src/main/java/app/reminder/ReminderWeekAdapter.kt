/*
 * Binds DayItem entries to round text chips for a weekday picker through BaseQuickAdapter. Each
 * bind colours the chip from its selected flag using TextColorUpdater, sets the title, and
 * attaches a ToggleClickListener that holds the item, the adapter and the holder.
 */
package app.reminder

import android.view.View


import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundTextView

class ReminderWeekAdapter(
    data: ArrayList<DayItem>,
    @JvmField val listener: (Int, Boolean) -> Unit
) :
    BaseQuickAdapter<DayItem, BaseViewHolder>(R.layout.item_reminder_week, data) {

    override fun convert(helper: BaseViewHolder, item: DayItem) {
        item?.let { day ->
            val view: View = helper.itemView
            // If the item view is not a DJRoundTextView, nothing is bound and no click listener is
            // attached.
            val roundView = view as? DJRoundTextView
            if (roundView != null) {
                if (day.selected) {
                    TextColorUpdater(roundView, 0)(roundView.getRoundDelegate())
                } else {
                    TextColorUpdater(roundView, 1)(roundView.getRoundDelegate())
                }
                roundView.text = day.title
                helper.itemView.setOnClickListener(ToggleClickListener(day, this, helper))
            }
        }
    }
}
