package app.streak.compose

import workouts.WorkoutQueries

class WorkoutDateLoader {
    suspend fun load() =
        WorkoutQueries.getWorkouts(false).map { workout -> workout.date }
}
