package doaction

import androidx.lifecycle.data.vo.WorkoutVo
import app.workout.data.WorkoutProgressStore
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity

/**
 * What the player's session is made of (the player role of app.ui4.DoActionInfoProvider): the loaded workout
 * ([F]) and the exercise to start at ([y]): where a day left unfinished stopped, else the first.
 */
class SessionSource(val activity: DoActionActivity) {
    fun F(): WorkoutVo = activity.workoutVo!!

    fun y(): Int {
        val progress = WorkoutProgressStore.getDayProgress(activity.dayIndex, activity.workoutId)
        val size = activity.workoutVo?.dataList?.size ?: 0
        return if (progress.progress in 1..99 && progress.completedTime in 1 until size) progress.completedTime else 0
    }
}
