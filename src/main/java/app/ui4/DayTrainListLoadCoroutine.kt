/*
 * Saves the workout's data list into the cached session that SessionRegistry returns for the
 * activity's train id and day index.
 */
package app.ui4

import androidx.lifecycle.data.vo.WorkoutVo
import app.workout.SessionRegistry
import app.session.WorkoutList
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DayTrainListActivity

internal suspend fun DayTrainListLoadCoroutine(activity: DayTrainListActivity) {
    val sessionRegistry: SessionRegistry = SessionRegistry.instance
    val cachedList: WorkoutList = sessionRegistry.getOrCreateSession(
        activity.getTrainId(),
        activity.getDayIndex()
    )
    // activity.workout must already be set when this runs; the !! throws if it is null.
    val workout: WorkoutVo = activity.workout!!
    cachedList.saveList(workout.getDataList())
}
