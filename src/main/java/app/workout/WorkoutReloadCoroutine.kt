/*
 * Resets the edit screen's workout to its saved state. reload clears the session's stored
 * progress, builds a new workout from copies of the saved actions, and sets it on the cache,
 * activity and adapter. It then refreshes the action list and marks the result as changed.
 */
package app.workout

import app.coroutines.WorkoutUtils
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.EditWorkoutActivity

class WorkoutReloadCoroutine(private val activity: EditWorkoutActivity) {

    suspend fun reload() {
        val session = SessionRegistry.getOrCreateSession(
            activity.workoutId, activity.workoutType
        )
        // The timestamp moves only when there was progress to clear.
        if (session.progressState.isNotEmpty()) {
            session.progressState = ""
            session.progressUpdatedAt = System.currentTimeMillis()
        }
        val original = activity.workout
        val newWorkout = original.copy(
            activity.savedWorkout.dataList.map { WorkoutUtils.copyAction(it) }
        )
        ExerciseCache.workout = newWorkout
        activity.workout = newWorkout
        activity.adapter.workoutVo = activity.workout
        var copied = activity.workout.dataList.map { WorkoutUtils.copyAction(it) }
        activity.originalActions = copied
        // Copying again gives currentActions its own list, separate from originalActions.
        copied = copied.map { WorkoutUtils.copyAction(it) }
        activity.currentActions = WorkoutUtils.toTimedItems(copied)
        activity.actionAdapter.items = activity.currentActions
        activity.actionAdapter.notifyDataSetChanged()
        activity.updateButtons()
        activity.resultChanged = true
    }
}
