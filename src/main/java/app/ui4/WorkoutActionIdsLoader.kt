/*
 * Requests a download of the current workout's action ids, tagged with the level WorkoutTypes
 * derives from its workoutId; both !! reads throw if the activity's workout is null.
 */
package app.ui4

import app.download2.DownloadManager
import app.workout.data.WorkoutTypes
import app.download3.DownloadResult
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DayTrainListActivity

class WorkoutActionIdsLoader(
    private val activity: DayTrainListActivity
) {
    suspend fun load() {
        val ids = activity.workout!!.actionIdList
        val sub = listOf(WorkoutTypes.levelOf(activity.workout!!.workoutId))
        val actionDownloadResult: DownloadResult =
            DownloadManager.downloadActions(ids, sub)
    }
}
