/*
 * Sets the pro permission flag true when no workouts exist or every workout is a figure type, and
 * false as soon as any one is not.
 */
package app.workout4

import app.workout8.WorkoutQueries
import app.settings2.PreferenceStore
import app.workout.data.WorkoutTypes

/**
 * 更新训练数据标识
 */
suspend fun updateWorkoutFlag() {
    val workouts = WorkoutQueries.getAllWorkouts()
    val locked = if (workouts.isNotEmpty()) {
        workouts.any { workoutVo ->
            !WorkoutTypes.isFigureType(workoutVo.workoutId)
        }
    } else {
        false
    }
    PreferenceStore.proPermission = !locked
}
