package app.internal.state

import app.motivation.MotivationHistory
import timeutil.DateUtils

/**
 * @param since the start of range when the workouts are fetched
 * @return dates of the workouts up to the end of today
 */
internal suspend fun loadWorkoutsInRange(since: Long): List<Long> {
    val until = DateUtils.endOfDay(System.currentTimeMillis())

    return MotivationHistory.queryWorkoutsBetween(since, until).map { it.date }
}
