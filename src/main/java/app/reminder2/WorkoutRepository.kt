/*
 * Builds the WorkoutVo for one plan day. It looks up the stored record, parses its action-list
 * JSON with Gson, and falls back to the plan's default actions. The result is cached in
 * workoutCache. sessionCache is not used here.
 */
package app.reminder2

import app.coroutines.WorkoutUtils
import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.WorkoutVo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import coroutines.runBlockingWith
import app.workout.CachedList
import workouts.PlanActionLoader
import app.cache.WorkoutLoader
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.EmptyCoroutineContext

abstract class WorkoutRepository {
    companion object {

        val workoutCache = ConcurrentHashMap<String, WorkoutVo>()
        val sessionCache = ConcurrentHashMap<String, WorkoutVo>()

        fun loadWorkout(planId: Int, dayId: Long): WorkoutVo? {
            // Blocks the calling thread until the lookup returns.
            val planStore = runBlockingWith(EmptyCoroutineContext) { CachedList.find(dayId, planId) }
            val actions = planStore.listStore

            // An empty string and malformed JSON both give an empty list, and both reach the
            // fallback below.
            var actionList: List<ActionListVo>? = if (actions.length == 0) {
                ArrayList()
            } else {
                try {
                    Gson().fromJson<List<ActionListVo>>(actions, object : TypeToken<List<ActionListVo>>() {}.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ArrayList()
                }
            }

            // No edited actions stored: fall back to copies of the plan's default actions
            if (actionList.isEmpty()) {
                // Each default action is mapped through WorkoutUtils.copyAction. If the loader
                // returns null, actionList is passed on as null.
                actionList = PlanActionLoader.getActions(planId, dayId)?.map { action ->
                    WorkoutUtils.copyAction(action)
                }
            }

            // Only a non-null result is cached. For example, dayId 3 and planId 12 give the key
            // "3_12", and it replaces any earlier entry.
            val workoutVo = WorkoutLoader.buildWorkoutVo(planId, actionList, dayId)?.also {
                workoutCache.put("${dayId}_${planId}", it)
            }
            return workoutVo
        }

    }
}
