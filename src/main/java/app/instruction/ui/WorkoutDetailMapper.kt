/*
 * Maps a WorkoutDetail into a copy that is filled from the constructor values and from data
 * derived through the view model and WorkoutUtils.
 */
package app.instruction.ui

import androidx.lifecycle.data.vo.WorkoutVo
import app.coroutines.WorkoutUtils
import app.workout5.WorkoutCard

class WorkoutDetailMapper(
    val workoutId: Int,
    val mode: WorkoutCard,
    val viewModel: WorkoutViewModel,
    val goHome: Int,
    val itemDataList: WorkoutVo,
    val rate: Int
) : Function1<Any?, Any> {
    /**
     * goHome is used both for the subtitle and for kcal. workoutId fills difficulty, the
     * constructor's rate fills steps, and the copy's rate is the total from calcTotalCalories.
     */
    override fun invoke(p1: Any?): Any {
        val workoutDetail = p1 as WorkoutDetail
        val name = mode.getTitle(viewModel.appContext())
        val des = mode.formatSubtitle(viewModel.appContext(), goHome)
        val actionList = viewModel.buildActionList(itemDataList)
        val totalRate = WorkoutUtils.calcTotalCalories(itemDataList)
        return workoutDetail.copy(
            difficulty = workoutId,
            name = name,
            des = des,
            workoutVo = itemDataList,
            itemDataList = actionList,
            rate = totalRate,
            kcal = goHome,
            steps = rate
        )
    }
}
