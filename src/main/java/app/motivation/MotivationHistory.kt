package app.motivation

import androidx.room.data.model.Workout
import app.workout8.WorkoutQueries

/**
 * The workout history as the motivation page and the streak read it (the role app.data.WorkoutQueries and
 * workouts.WorkoutQueries play for them): typed lists over app.workout8.WorkoutQueries.
 */
object MotivationHistory {
    @JvmStatic
    fun countWorkouts(): Long = WorkoutQueries.countWorkouts()

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun queryWorkouts(ascending: Boolean): List<Workout> = WorkoutQueries.getWorkouts(ascending) as List<Workout>

    @JvmStatic
    fun getWorkouts(ascending: Boolean): List<Workout> = queryWorkouts(ascending)

    /** The workouts of the day starting at [dayStart]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun recordsOfDay(dayStart: Long): List<Workout> = WorkoutQueries.getWorkoutsByDate(dayStart) as List<Workout>

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun queryWorkoutsBetween(start: Long, end: Long): List<Workout> = WorkoutQueries.getWorkoutsBetween(start, end) as List<Workout>
}
