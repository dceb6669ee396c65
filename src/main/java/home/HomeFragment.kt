package home

import actioninfo.ActionBaseFragment
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.ui4.WorkoutNavigator
import userdata.UserDataStore
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.MainTrainChildItemViewCurrentDay
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.MainTrainChildItemViewDoneDay
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.MainTrainChildItemViewOtherDay
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.MainTrainChildItemViewRestDay

/** The home ("train") tab: the days of the user's plan, one MainTrain row per day. */
class HomeFragment : ActionBaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_main_home

    override fun refreshData() {
        val list = findViewById(R.id.planDaysView) as? LinearLayout ?: return
        list.removeAllViews()
        for (day in PlanDayList.of(UserDataStore.currentPlan())) {
            val row: View = when {
                day.state == PlanDayList.State.DONE -> MainTrainChildItemViewDoneDay(requireContext(), null)
                day.isRestDay -> MainTrainChildItemViewRestDay(requireContext(), null)
                day.state == PlanDayList.State.CURRENT -> MainTrainChildItemViewCurrentDay(requireContext(), null)
                else -> MainTrainChildItemViewOtherDay(requireContext(), null)
            }
            row.findViewById<TextView>(R.id.dayNumView)?.text = getString(R.string.main_train_day, day.index + 1)
            row.tag = day
            row.setOnClickListener { openDay(day) }
            list.addView(row)
        }
    }

    /** A day's click: a rest day opens the rest-day card, any other day the day's exercise list. */
    private fun openDay(day: PlanDayList.PlanDay) {
        val planId = UserDataStore.currentPlan()
        if (day.isRestDay) WorkoutNavigator.startRestDay(requireActivity(), planId, day.index)
        else WorkoutNavigator.startDayTrainList(requireContext(), planId, day.index, "", false)
    }

    override fun onResume() {
        super.onResume()
        if (view != null) refreshData()
    }
}
