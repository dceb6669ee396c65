package app.daylist

import app.ui4.WorkoutNavigator
import app.workout.DayItemClickListener
import app.workout.data.WorkoutTypes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DayTrainListActivity

/** A tap on an exercise row of the day list (the role of the grab-bag app.media.ActionMediaLoader, kind 20): its info page. */
class DayActionClick(private val activity: DayTrainListActivity, val kind: Int) : DayItemClickListener {
    override fun onItemClick(holder: BaseViewHolder) {
        val actions = activity.workout?.dataList ?: return
        val position = holder.bindingAdapterPosition
        if (position !in actions.indices) return
        WorkoutNavigator.startActionInfo(WorkoutNavigator(0), activity, position, actions[position], WorkoutTypes.levelOf(activity.trainId))
    }
}
