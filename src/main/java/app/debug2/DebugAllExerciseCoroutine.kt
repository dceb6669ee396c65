package app.debug2

import app.cache.WorkoutLoader
import app.sort.SortKeyFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.debug.DebugAllExerciseActivity

/** Loads the workout holding every exercise of the app's data and lists its actions on the debug screen. */
class DebugAllExerciseCoroutine(
    val activity: DebugAllExerciseActivity,
    completion: kotlin.coroutines.Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val workout = withContext(Dispatchers.IO) { WorkoutLoader.buildDefaultWorkoutVo() }
        activity.workout = workout
        activity.actions = workout.dataList.sortedWith(SortKeyFactory(11))
        activity.adapter.setNewData(activity.actions?.toMutableList())
    }
}
