/*
 * Fills HistoryActivity.dataList with weekly workout groups and rebuilds workoutList from it. When
 * PromptPolicy.shouldShowPrompt(false) is true, the groups are used as returned. Otherwise each
 * group is copied, keeping only the workouts whose id fails WorkoutUtils.isValidUserId.
 */
package app.ui4

import app.settings2.PromptPolicy
import app.coroutines.WorkoutUtils
import app.workout8.WorkoutQueries
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.HistoryActivity
import androidx.room.data.model.WeekWorkoutsInfo
import androidx.room.data.model.Workout
import java.util.ArrayList

internal suspend fun loadHistoryWorkouts(activity: HistoryActivity) {
    val canShow = PromptPolicy.shouldShowPrompt(false)

    if (canShow) {
        activity.dataList = WorkoutQueries.getWeekWorkouts(null)
    } else {
        val originalList = WorkoutQueries.getWeekWorkouts(null)
        val filteredList: MutableList<WeekWorkoutsInfo> = ArrayList(originalList.size)

        for (info in originalList) {
            val workouts2 = info.getWorkouts()

            val filteredWorkouts: MutableList<Workout> = ArrayList()

            for (workout in workouts2) {
                val workoutId = workout.getWorkoutId()
                val isUserIdValid = WorkoutUtils.isValidUserId(workoutId)

                if (!isUserIdValid) {
                    filteredWorkouts.add(workout)
                }
            }

            // A week is kept even when all its workouts are filtered out; its other four fields
            // are copied unchanged.
            filteredList.add(
                WeekWorkoutsInfo(
                    info.getMonthStartTime(),
                    info.getYearMonth(),
                    info.getWorkoutsInfo(),
                    filteredWorkouts,
                    info.getDaysWorkoutsInfo()
                )
            )
        }

        activity.dataList = ArrayList(filteredList)
    }
    // This runs in both branches, so workoutList always matches the dataList just assigned.
    activity.workoutList = HistoryActivity.buildItems(activity, activity.dataList)
}
