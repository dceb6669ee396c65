package app.workout

import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.WorkoutVo

/** The workout being edited (kept across a recreated edit screen) and the exercise the replace sheet swaps. */
object EditWorkoutCache {
    @JvmField var editingWorkout: WorkoutVo? = null
    @JvmField var replacingAction: ActionListVo? = null
}
