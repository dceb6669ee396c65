/*
 * Returns the date of each workout from queryWorkouts(false), in the order the query returns them.
 */
package app.sync.tasks

import app.motivation.MotivationHistory

fun loadWorkoutDates(): List<Long> =
    MotivationHistory.queryWorkouts(false)
        .map { workout ->
            workout.date
        }
