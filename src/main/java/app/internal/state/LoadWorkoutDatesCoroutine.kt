package app.internal.state

import app.db.WorkoutQueries

/**
 * @return dates of all workouts
 */
internal suspend fun loadWorkoutDates(): List<Long> {
    return WorkoutQueries.getWorkouts(false).map { it.date }
}
