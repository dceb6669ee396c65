package actioninfo

import androidx.core.data.ExerciseVo
import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.WorkoutVo
import workout.WorkoutSession

/** What the exercise info page shows of the running workout: the exercise on screen, its description, the workout. */
class InfoData(val session: WorkoutSession) {
    val actionItem: ActionListVo get() = session.getCurrentVo(false)
    val workout: WorkoutVo get() = session.workout
    val actionInfo: ExerciseVo get() = exercise()

    fun exercise(): ExerciseVo = workout.exerciseVoMap[actionItem.actionId] ?: ExerciseVo()

    fun currentAction(fresh: Boolean): ActionListVo = session.getCurrentVo(fresh)
}
