package app.workout6

import androidx.room.data.model.DayProgress

/** Orders (workout id, last save time) pairs with the most recently saved first. */
class LastSavedFirst(private val kind: Int) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int =
        compareValues((b as Pair<Long, Long>).second, (a as Pair<Long, Long>).second)
}

/** Progress checks of a plan. */
object PlanProgress {
    /** True when no day of the plan has progress. */
    fun isEmptyProgress(days: Map<Int, DayProgress>?): Boolean = days.isNullOrEmpty() || days.values.all { it.progress <= 0 }
}

/**
 * A change of the discover state's flags from the loaders: kind 10 the page index ([value]), 18 the page's banner may
 * show, 19 the for-you refresh ended, 20 the trending refresh ended.
 */
class ExploreStateUpdate @JvmOverloads constructor(private val kind: Int, private val value: Int = 0) : (ExploreState) -> ExploreState {
    constructor(value: Int, kind: Int, unused: Boolean) : this(kind, value)

    override fun invoke(state: ExploreState): ExploreState = when (kind) {
        10 -> state.copy(pageIndex = value)
        18 -> state.copy(hasUpdate = true)
        19 -> state.copy(trendingPlans = false)
        else -> state.copy(isOffline = false)
    }
}

/** Days in a row, up to today, with a workout on each ([dates] in milliseconds); 0 when today or yesterday has none. */
object StreakDays {
    fun countUpToToday(dates: List<Long>): Int {
        val days = dates.map { dayNumber(it) }.toSet()
        var day = dayNumber(System.currentTimeMillis())
        if (day !in days) day -= 1
        var count = 0
        while (day in days) {
            count++
            day--
        }
        return count
    }

    private fun dayNumber(time: Long): Long {
        val zone = java.util.TimeZone.getDefault()
        return Math.floorDiv(time + zone.getOffset(time), 24L * 60 * 60 * 1000)
    }
}

/** After saved progress changed: the plans' progress shown again. */
class ProgressReloadJob(private val viewModel: ExploreViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = LoadProgressJob(viewModel).run()
}

/** After saved progress changed: the workout lists brought up to date (done workouts replaced). */
class ProgressSyncJob(private val viewModel: ExploreViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = SyncWorkoutsJob(viewModel).run(scope)
}
