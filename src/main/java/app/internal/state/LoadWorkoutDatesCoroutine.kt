package app.internal.state

import app.motivation.MotivationHistory

/**
 * @return dates of all workouts
 */
internal suspend fun loadWorkoutDates(): List<Long> {
    return MotivationHistory.getWorkouts(false).map { it.date }
}
