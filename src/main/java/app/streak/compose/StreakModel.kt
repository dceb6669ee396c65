package app.streak.compose

import java.util.TimeZone
import java.util.concurrent.TimeUnit

/** Workout streaks: runs of consecutive calendar days with a finished workout, from the workouts' dates. */
object StreakModel {
    private fun epochDay(time: Long): Long = TimeUnit.MILLISECONDS.toDays(time + TimeZone.getDefault().getOffset(time))

    private fun today(): Long = epochDay(System.currentTimeMillis())

    /** Each run of consecutive days as (last day, length), oldest first. */
    private fun runs(dates: List<Long>): List<Pair<Long, Int>> {
        val days = dates.map { epochDay(it) }.distinct().sorted()
        val runs = ArrayList<Pair<Long, Int>>()
        for (day in days) {
            val last = runs.lastOrNull()
            if (last != null && last.first == day - 1) runs[runs.size - 1] = Pair(day, last.second + 1)
            else runs.add(Pair(day, 1))
        }
        return runs
    }

    /** The longest streak. */
    @JvmStatic
    fun bestStreak(dates: List<Long>): Int = runs(dates).maxOfOrNull { it.second } ?: 0

    /** The longest streak before today. */
    @JvmStatic
    fun previousBestStreak(dates: List<Long>): Int {
        val today = today()
        return bestStreak(dates.filter { epochDay(it) < today })
    }

    /** The streak still running: the one ending today or yesterday, else 0. */
    @JvmStatic
    fun recentStreak(previousBest: Int, best: Int, dates: List<Long>): Int {
        val last = runs(dates).lastOrNull() ?: return 0
        return if (last.first >= today() - 1) last.second else 0
    }
}
