/*
 * Collects every workout's date from history, keeping the returned order.
 */
package app.streak.compose

import app.motivation.MotivationHistory

class WorkoutDateLoader {
    suspend fun load() =
        MotivationHistory.getWorkouts(false).map { workout -> workout.date }
}
