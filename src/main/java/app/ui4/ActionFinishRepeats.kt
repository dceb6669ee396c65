package app.ui4

import android.content.Context
import app.workout8.WorkoutQueries
import timeutil.DateUtils

/**
 * How many workouts were finished today (the finish screen's WorkoutPlanManager role): read from the workout history
 * (app.workout8.WorkoutQueries); the first of the day leads on to the motivation screen.
 */
class ActionFinishRepeats(private val context: Context) {
    fun getRepeatTimes(): Int = WorkoutQueries.getWorkoutsByDate(DateUtils.startOfDay(System.currentTimeMillis())).size
}
