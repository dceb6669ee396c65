package workouts

import app.workout4.EventLogger

/** The analytics label of a workout day ("<workout>_<day>"). */
object WorkoutLabels {
    @JvmStatic
    fun label(dayIndex: Int, workoutId: Long): String = EventLogger.getDayWorkoutLabel(workoutId, dayIndex, false)
}
