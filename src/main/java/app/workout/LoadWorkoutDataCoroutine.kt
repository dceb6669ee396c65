package app.workout

import android.os.Bundle
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.EditWorkoutActivity
import workoutdata.WorkoutVoCache
import app.cache.WorkoutLoader
import workoutstore.WorkoutParams
import app.coroutines.WorkoutUtils

suspend fun loadWorkoutDataCoroutine(
    activity: EditWorkoutActivity, savedInstanceState: Bundle?
) {
    val workoutId = activity.getWorkoutId()
    val workoutType = activity.getWorkoutType()
    val key = "${workoutId}_$workoutType"
    val cache = WorkoutVoCache.workoutMap
    val saved = if (cache.containsKey(key)) {
        cache[key]
    } else {
        WorkoutLoader.load(workoutType, WorkoutParams.of(workoutType, workoutId), workoutId)
            ?.also { cache[key] = it }
    }
    activity.savedWorkout = saved
        ?: return

    activity.savedActions = activity.savedWorkout!!.dataList

    if (savedInstanceState == null || EditWorkoutCache.editingWorkout == null) {
        EditWorkoutCache.editingWorkout = activity.fetchWorkout() ?: return
    }

    activity.workout = EditWorkoutCache.editingWorkout!!
    activity.originalActions = activity.getWorkout().dataList.map { WorkoutUtils.copy(it) }
    activity.currentActions = WorkoutUtils.toEditList(ArrayList(
        activity.originalActions.map { WorkoutUtils.copy(it) }
    ))
}
