/*
 * Counts a streak of days up to today from the dates of the workouts that MotivationHistory
 * returns, so that coroutine builders can run it as a suspend function.
 */
package app.workout6

import app.motivation.MotivationHistory
import kotlinx.coroutines.CoroutineScope

class CountWorkoutsJob(kind: Int, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Int {
    /**
     * The scope argument is ignored, and invoking the job just runs it.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run() : Int {
        val items = MotivationHistory.getWorkouts(false)
        val dates: MutableList<Long> = ArrayList<Long>(items.size)
        items.iterator().forEach { dates.add(it.date) }
        return StreakDays.countUpToToday(dates)
    }
}
