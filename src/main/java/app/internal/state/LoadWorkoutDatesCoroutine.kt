package app.internal.state

import app.motivation.MotivationHistory as WorkoutQueries

/**
 * @return dates of all workouts
 */
internal suspend fun loadWorkoutDates(): List<Long> {
    return WorkoutQueries.getWorkouts(false).map { it.date }
}
