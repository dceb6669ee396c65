package app.launcher

import androidx.fragment.app.FragmentActivity
import app.ui4.WorkoutNavigator
import app.workout.data.WorkoutTypes
import app.workout2.SessionRecord

/** Opens a plan workout's detail page (day list of the plan), opened from [from]. */
object WorkoutLauncher {
    @JvmStatic
    fun openWorkout(activity: FragmentActivity, from: String, workoutId: Long) {
        WorkoutNavigator.startWorkoutDetail(
            activity,
            SessionRecord(0, 120, workoutId, WorkoutTypes.isKnownType(workoutId)),
            false,
            from
        )
    }
}
