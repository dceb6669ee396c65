package app.cache

import androidx.lifecycle.data.vo.WorkoutVo
import kotlinx.coroutines.CoroutineScope

/** Loads the exercises of day [dayIndex] of workout [workoutId] (the player's loader, WorkoutLoader). */
class WorkoutFetchCoroutine(private val workoutId: Long, private val dayIndex: Int) : suspend (CoroutineScope) -> WorkoutVo? {
    override suspend fun invoke(scope: CoroutineScope): WorkoutVo? = WorkoutLoader.loadWorkoutVo(dayIndex, workoutId)
}
