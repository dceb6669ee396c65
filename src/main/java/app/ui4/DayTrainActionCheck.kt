/*
 * Downloads action media for one day, but only when the workout's exercise names are all present
 * and that day lacks media; otherwise it returns. The activity's workout must be non-null, or the
 * assertions throw.
 */
package app.ui4

import app.daylist.DayResources
import app.coroutines.WorkoutUtils
import app.download2.DownloadManager
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DayTrainListActivity

internal class DayTrainActionCheck(private val activity: DayTrainListActivity, private val dayIndex: Int) {
    suspend fun check() {
        if (!WorkoutUtils.hasAllExerciseNames(activity.workout!!)) return
        if (!DayResources.lacksMedia(activity.workout!!, listOf(dayIndex))) return
        DownloadManager.downloadActions(activity.workout!!.actionIdList, listOf(dayIndex))
    }
}
