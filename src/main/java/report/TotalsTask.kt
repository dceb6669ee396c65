package report

import app.workout8.WorkoutQueries
import kotlinx.coroutines.CoroutineScope
import util.PriceTriple

/**
 * The report's totals (kind 2 of the grab-bag the totals coroutine names): calories, time (exercise and rest,
 * seconds) and number of the finished workouts in the history.
 */
class TotalsTask(private val kind: Int, completion: kotlin.coroutines.Continuation<Any?>?) : suspend (CoroutineScope) -> PriceTriple {
    override suspend fun invoke(scope: CoroutineScope): PriceTriple {
        val summary = WorkoutQueries.getSummary(0L, Long.MAX_VALUE)
        return PriceTriple(summary.calories, summary.time.toLong(), summary.count.toLong())
    }
}
