package app.exercise

import android.content.Context
import app.cache.WorkoutLoader
import java.io.Serializable

/** The exercises the guide result previews: the chosen plan's workout of one day, as (exercise id, name). */
object LabelLoader {

    /** Workout ids of the four guide plans, by the plan index the guide stored. */
    @JvmStatic
    fun getGuideId(planIndex: Int): Long = when (planIndex) {
        1 -> 128L
        2 -> 127L
        3 -> 129L
        else -> 126L
    }

    @JvmStatic
    fun loadLabels(context: Context, planIndex: Int, day: Int): List<Serializable> {
        val workout = WorkoutLoader.loadWorkoutVo(day.coerceAtLeast(0), getGuideId(planIndex)) ?: return emptyList()
        return workout.actionIdList.distinct().map { id ->
            Pair(id, workout.exerciseVoMap[id]?.name ?: "")
        }
    }
}
