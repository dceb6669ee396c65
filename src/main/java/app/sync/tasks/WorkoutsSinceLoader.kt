package app.sync.tasks

import app.motivation.MotivationHistory as WorkoutQueries
import timeutil.DateUtils

fun loadWorkoutsSince(sinceTime: Long): List<Long> {
    val todayEnd = DateUtils.endOfDay(System.currentTimeMillis())
    return WorkoutQueries.queryWorkoutsBetween(sinceTime, todayEnd)
        .map { workout ->
            workout.date
        }
}
