package app.history

import app.workout.data.WorkoutTypes

/** The picture of a workout in the history list (the role android.support.v4.media.session.b_2.D plays there). */
object WorkoutImage {
    /** The image of workout [workoutId]; [actionCount] (its exercise count) does not change it. */
    @JvmStatic
    fun imageOf(actionCount: Int, workoutId: Long): Int = WorkoutTypes.imageResourceOf(workoutId)
}
