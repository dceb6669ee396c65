package app.plan

import android.app.Activity
import app.workout.plan.DayEntry
import app.coroutines.WorkoutUtils
import app.ui4.WorkoutNavigator

/**
 * Opens a plan day from the plan page through the app's navigator, as the first commit's plan-day step
 * (`PlanDayCoroutine`) does: a rest day opens the rest-day card, any other day the day's exercise list.
 */
object PlanDayOpener {
    fun open(activity: Activity, planId: Long, entry: DayEntry) {
        val dayIndex = WorkoutUtils.getDayIndex(entry.day)
        if (entry.isRestDay) WorkoutNavigator.startRestDay(activity, planId, dayIndex)
        else WorkoutNavigator.startDayTrainList(activity, planId, dayIndex, "", false)
    }
}
