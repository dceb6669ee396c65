/*
 * Sums calories and duration over the workout history and returns them with the total workout
 * count. Unless PromptPolicy.useTodayFilter is set, entries whose workoutId passes isValidUserId
 * are dropped. The count comes from countWorkouts rather than from this list, and an empty history
 * gives sums of 0.0 and 0.
 */
package actioninfo

import app.coroutines.WorkoutUtils
import app.settings2.PromptPolicy
import util.PriceTriple
import workoutlog.WorkoutQueries

object WorkoutStatsCollector {

    fun collect(): PriceTriple {
        val history = if (PromptPolicy.useTodayFilter) {
            WorkoutQueries.getWorkouts(true)
        } else {
            WorkoutQueries.getWorkouts(true).filter { !WorkoutUtils.isValidUserId(it.workoutId) }
        }

        val totalWorkouts = WorkoutQueries.countWorkouts()
        var totalCalories = 0.0
        var totalDuration = 0L
        for (entry in history) {
            totalCalories += entry.calories
            totalDuration += entry.duration
        }

        return PriceTriple(totalCalories, totalDuration, totalWorkouts)
    }
}
