package app.exercise

import android.content.Context
import app.cache.WorkoutLoader
import app.workout.data.GuideVideoDownloader
import java.io.Serializable

/** The exercises the guide result previews: the chosen plan's workout of one day (GuideVideoDownloader's guide plan ids), as (exercise id, name). */
object LabelLoader {

    /** The asset's label groups (group index -> list index -> (label, value) pairs), filled by ExerciseDataLoader. */
    @JvmField
    val labelCache: MutableMap<String, Any> = LinkedHashMap()

    @JvmStatic
    suspend fun loadLabels(context: Context, planIndex: Int, day: Int): List<Serializable> {
        val workout = WorkoutLoader.loadWorkoutVo(day.coerceAtLeast(0), GuideVideoDownloader.getGuideId(planIndex)) ?: return emptyList()
        return workout.actionIdList.distinct().map { id ->
            Pair(id, workout.exerciseVoMap[id]?.name ?: "")
        }
    }
}
