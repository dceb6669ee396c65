package home

import actioninfo.ActionBaseFragment
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.cache.WorkoutPlanCache
import app.coroutines.WorkoutUtils
import app.plan.PlanDayOpener
import app.workout.data.WorkoutProgressStore
import app.workout.plan.DayEntry
import userdata.UserDataStore
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.MainTrainChildItemViewCurrentDay
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.MainTrainChildItemViewDoneDay
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.MainTrainChildItemViewOtherDay
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.MainTrainChildItemViewRestDay
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.TrainProgressBaseView

/**
 * The home ("train") tab: the days of the user's plan as the plan page reads them (a day without exercises is a rest
 * day), one MainTrain row per day: done (progress 100), the current one (the first day not done), or still to come.
 */
class HomeFragment : ActionBaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_main_home

    override fun refreshData() {
        val list = findViewById(R.id.planDaysView) as? LinearLayout ?: return
        list.removeAllViews()
        val planId = UserDataStore.currentPlan()
        val days = WorkoutPlanCache.getWorkoutPlans(requireContext(), planId).map { day ->
            DayEntry(day, WorkoutProgressStore.getDayProgressValue(WorkoutUtils.getDayIndex(day), planId))
        }
        val current = days.indexOfFirst { !it.isDone }
        days.forEachIndexed { position, day ->
            val row: View = when {
                day.isDone -> MainTrainChildItemViewDoneDay(requireContext(), null)
                day.isRestDay -> MainTrainChildItemViewRestDay(requireContext(), null)
                position == current -> MainTrainChildItemViewCurrentDay(requireContext(), null)
                else -> MainTrainChildItemViewOtherDay(requireContext(), null)
            }
            row.findViewById<TextView>(R.id.dayNumView)?.text =
                getString(R.string.main_train_day, WorkoutUtils.getDayIndex(day.day) + 1)
            (row as? TrainProgressBaseView)?.roundProgressBar?.progress = day.count
            row.tag = day
            // a rest day opens the rest-day card, any other day the day's exercise list
            row.setOnClickListener { PlanDayOpener.open(requireActivity(), planId, day) }
            list.addView(row)
        }
    }

    override fun onResume() {
        super.onResume()
        if (view != null) refreshData()
    }
}
