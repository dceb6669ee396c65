package app.workout6

import app.workout5.WorkoutCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** The catalog's cards of the workouts [ids], in that order, with their length and calories from the workouts' data. */
class LoadWorkoutCardsJob(private val ids: List<Long>) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(): List<WorkoutCard> =
        coroutineScope { (MapWorkoutsJob(ids, null) as suspend CoroutineScope.() -> Any?)(this) } as List<WorkoutCard>
}
