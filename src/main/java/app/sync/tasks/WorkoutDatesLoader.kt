package app.sync.tasks

import app.motivation.MotivationHistory as WorkoutQueries

fun loadWorkoutDates(): List<Long> =
    WorkoutQueries.queryWorkouts(false)
        .map { workout ->
            workout.date
        }
