/*
 * Loads the workout being edited and fills the activity's action lists. The saved workout comes
 * from a cache keyed by id and type, or from WorkoutLoader on a miss. The in-progress snapshot
 * lives in EditWorkoutCache. It returns early if nothing loads or builds.
 */
package app.workout

import android.os.Bundle
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.EditWorkoutActivity
import app.cache.WorkoutLoader
import app.coroutines.WorkoutUtils

suspend fun loadWorkoutDataCoroutine(
    activity: EditWorkoutActivity, savedInstanceState: Bundle?
) {
    val workoutId = activity.workoutId
    val workoutType = activity.workoutType
    // For example, id 12 and type 3 give the key "12_3".
    val key = "${workoutId}_$workoutType"
    val cache = WorkoutLoader.workoutCache
    val saved = if (cache.containsKey(key)) {
        cache[key]
    } else {
        WorkoutLoader.loadWorkoutVo(workoutType, workoutId.toLong())
            ?.also { cache[key] = it }
    }
    activity.savedWorkout = saved
        ?: return

    activity.savedActions = activity.savedWorkout!!.dataList

    // A fresh start, or a restore after the cached snapshot was lost, rebuilds the snapshot;
    // otherwise the existing in-progress edit is reused.
    if (savedInstanceState == null || EditWorkoutCache.editingWorkout == null) {
        EditWorkoutCache.editingWorkout = with(EditWorkoutActivity) { activity.buildWorkoutSnapshot() } ?: return
    }

    activity.workout = EditWorkoutCache.editingWorkout!!
    activity.originalActions = ArrayList(activity.workout.dataList.map { WorkoutUtils.copyAction(it) })
    activity.currentActions = ArrayList(
        activity.originalActions.map { WorkoutUtils.copyAction(it) }.map { ActionListKey(it, it.time) }
    )
}
