package app.workout

import android.app.Activity
import android.content.Context
import app.cache.WorkoutLoader
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.EditWorkoutActivity

/**
 * Saves the edited exercise list of the workout and day the edit screen is for (the work of the first commit's
 * EditWorkoutSaveCoroutine, which is out): stored where the loader reads a day's edited plan
 * (WorkoutLoader.loadWorkoutVo), the loader's cached copy dropped, the screen closed with RESULT_OK.
 */
suspend fun saveEditedWorkout(activity: EditWorkoutActivity) {
    val actions = activity.currentActions.map { it.actionList }
    val workoutId = activity.workoutId.toLong()
    val day = activity.workoutType
    withContext(Dispatchers.IO) {
        activity.getSharedPreferences("custom_workout_plan_${workoutId}_$day", Context.MODE_PRIVATE).edit()
            .putString("plan_actions", Gson().toJson(actions)).commit()
    }
    WorkoutLoader.workoutCache.remove("${workoutId}_$day")
    EditWorkoutCache.editingWorkout = null
    activity.setResult(Activity.RESULT_OK)
    activity.finish()
}
