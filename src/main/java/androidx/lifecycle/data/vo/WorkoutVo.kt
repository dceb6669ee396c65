package androidx.lifecycle.data.vo

import androidx.core.data.ExerciseVo
import java.io.Serializable

/**
 * A workout ready to play: its id, the exercise list in order, and per exercise id its pictures
 * or video ([actionFramesMap]) and its description ([exerciseVoMap]).
 */
class WorkoutVo(
    var workoutId: Long,
    var dataList: List<ActionListVo>,
    var actionFramesMap: Map<Int, ActionFrames>,
    var exerciseVoMap: Map<Int, ExerciseVo>
) : Serializable {
    /** The exercise ids in list order. */
    val actionIdList: List<Int>
        get() = dataList.map { it.actionId }
}
