package app.reminder

import android.view.View

import app.digest.AppUtils
import ui.controls.PageRecomposeLambda

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.util.ArrayList

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundTextView

class ReminderWeekAdapter(
    data: ArrayList<DayItem>,
    val listener: PageRecomposeLambda
) :
    BaseQuickAdapter<DayItem, BaseViewHolder>(R.layout.item_reminder_week, data) {

    override fun convert(helper: BaseViewHolder, item: DayItem?) {
        item?.let { day ->
            val view: View = helper.itemView
            val roundView = view as? DJRoundTextView
            if (roundView != null) {
                if (day.selected) {
                    AppUtils.roundViewCorners(roundView, TextColorUpdater(roundView, 0))
                } else {
                    AppUtils.roundViewCorners(roundView, TextColorUpdater(roundView, 1))
                }
                roundView.text = day.title
                helper.itemView.setOnClickListener(ToggleClickListener(day, this, helper))
            }
        }
    }
}
