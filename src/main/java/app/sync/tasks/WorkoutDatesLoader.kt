package app.sync.tasks

import app.data.WorkoutQueries

fun loadWorkoutDates(): List<Long> =
    WorkoutQueries.queryWorkouts(false)
        .map { workout ->
            workout.date
        }
