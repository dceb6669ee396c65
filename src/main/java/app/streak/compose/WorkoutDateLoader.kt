package app.streak.compose

import app.motivation.MotivationHistory as WorkoutQueries

class WorkoutDateLoader {
    suspend fun load() =
        WorkoutQueries.getWorkouts(false).map { workout -> workout.date }
}
