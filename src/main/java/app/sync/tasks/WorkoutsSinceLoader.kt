/*
 * Returns the dates of workouts between sinceTime and the end of today, as found by
 * queryWorkoutsBetween, so workouts later today are included.
 */
package app.sync.tasks

import app.motivation.MotivationHistory
import timeutil.DateUtils

fun loadWorkoutsSince(sinceTime: Long): List<Long> {
    val todayEnd = DateUtils.endOfDay(System.currentTimeMillis())
    return MotivationHistory.queryWorkoutsBetween(sinceTime, todayEnd)
        .map { workout ->
            workout.date
        }
}
