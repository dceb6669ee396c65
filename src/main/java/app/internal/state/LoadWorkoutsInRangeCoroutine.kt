package app.internal.state

import app.motivation.MotivationHistory as WorkoutQueries
import timeutil.DateUtils

/**
 * @param since the start of range when the workouts are fetched
 * @return dates of the workouts up to the end of today
 */
internal suspend fun loadWorkoutsInRange(since: Long): List<Long> {
    val until = DateUtils.endOfDay(System.currentTimeMillis())

    return WorkoutQueries.queryWorkoutsBetween(since, until).map { it.date }
}
