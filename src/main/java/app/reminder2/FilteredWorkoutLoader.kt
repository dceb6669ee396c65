/*
 * Builds a workout view object limited to the actions used by the plans of workouts whose ids are
 * keys of the app's workout map but not default type ids. The action ids from each such plan are
 * gathered into a set. The default workout's data list is then filtered against that set, while
 * its frames and exercise maps are kept whole.
 */
package app.reminder2

import androidx.lifecycle.data.vo.WorkoutVo
import app.cache.WorkoutLoader
import app.cache.WorkoutPlanCache
import app.coroutines.AppUtils
import app.log.Logger2
import app.reminder.ui.AppContext
import app.text.StringUtils
import app.workout.data.WorkoutTypes
import com.bumptech.glide.c_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.BaseApplication

object FilteredWorkoutLoader {
    // Keeps only the actions that appear in the plans of the non-default workouts.
    fun load(): WorkoutVo {
        val context: BaseApplication = AppUtils.getApp()
        val favoriteIds = AppContext.workoutMap.keys.toList()
        val defaultWorkoutIds = WorkoutTypes.allTypeIds()

        val filteredIds = favoriteIds.filter { it !in defaultWorkoutIds }
        Logger2.debug(c_2.o("", "") + favoriteIds.size + c_2.o("", "") + filteredIds.size)
        val allowedActionIds = mutableSetOf<Int>()
        filteredIds.forEach { id ->
            try {
                val days = WorkoutPlanCache.getWorkoutPlans(context, id)
                days.forEach { day ->
                    day.dayList.forEach { item ->
                        allowedActionIds += item.actionId
                    }
                }
                Logger2.debug(c_2.o("", "") + id + c_2.o("", "") + allowedActionIds.size)
            } catch (e: Exception) {
                Logger2.error(e, StringUtils.concat("", "", StringBuilder().append(c_2.o("", "")).append(id)))
            }
        }

        val fullWorkout = WorkoutLoader.buildDefaultWorkoutVo()
        // If no plan loads or none qualify, the set is empty and so is the returned list.
        val filteredList = fullWorkout.dataList.filter { it.actionId in allowedActionIds }
        Logger2.debug(c_2.o("", "") + fullWorkout.dataList.size + c_2.o("", "") + filteredList.size)

        return WorkoutVo(
            0L,
            filteredList,
            fullWorkout.actionFramesMap,
            fullWorkout.exerciseVoMap
        )
    }
}
