/*
 * Loads the day plan for one workout and works out, from stored progress, how many days are still
 * unfinished and which day to resume on. computeProgress fills days, lastProgressedDay and
 * remainingCount, which hold their defaults until it runs and keep old values when the plan is
 * empty. getDayOrdinal reads one day's stored value on its own.
 */
package app.workout.data

import android.content.Context

import androidx.lifecycle.data.vo.DayVo
import androidx.room.data.model.DayProgress
import androidx.room.data.model.WorkoutProgress

import app.cache.WorkoutPlanCache
import app.coroutines.WorkoutUtils

class DayProgressTracker(val context: Context, val workoutId: Long) {
    var days: ArrayList<DayVo>? = null
    var lastProgressedDay: Int = 0
    var remainingCount: Int = 0
    fun getDayOrdinal(item: DayVo): Int =
        WorkoutProgressStore.getDayProgressValue(WorkoutUtils.getDayIndex(item), workoutId)

    fun computeProgress() {
        days = WorkoutPlanCache.getWorkoutPlans(context, workoutId)
        if (!days.isNullOrEmpty()) {
            // A day counts as completed when its progress is at least 100; with no stored
            // progress, or an empty day map, the count is 0.
            val completed = WorkoutProgressStore.getWorkoutProgress(workoutId).takeIf { prog: WorkoutProgress? ->
                prog?.dayProgress?.isNotEmpty() == true
            }?.dayProgress?.values?.count { it.progress >= 100 } ?: 0

            val pilatesIds = GuideVideoDownloader.pilatesIds

            // Resume day is 0 when there is no progress or the last progressed day has no entry,
            // that day itself when its progress is not exactly 100, and otherwise the first later
            // unfinished day in plan order.
            lastProgressedDay = WorkoutProgressStore.getWorkoutProgress(workoutId)?.let { prog ->
                val lastDayProgress: DayProgress? = prog.dayProgress[prog.lastProgressedDay]
                if (lastDayProgress == null) {
                    0
                } else if (lastDayProgress.progress == 100) {
                    // 最后一天已完成：找之后第一个未完成的天，找不到则从头找
                    val plans = WorkoutPlanCache.getWorkoutPlans(context.applicationContext, workoutId)
                    val next = plans
                        .firstOrNull { WorkoutUtils.getDayIndex(it) > prog.lastProgressedDay && (prog.dayProgress[WorkoutUtils.getDayIndex(it)]?.progress ?: 0) < 100 }
                    val nextDay = next?.let { WorkoutUtils.getDayIndex(it) } ?: 0
                    // A nextDay of 0 means no later unfinished day was found (a day index of 0 is
                    // treated the same), so the search wraps to the first unfinished day from the
                    // start, falling back to 0.
                    if (nextDay == 0) {
                        val fallback = plans.firstOrNull { (prog.dayProgress[WorkoutUtils.getDayIndex(it)]?.progress ?: 0) < 100 }
                        fallback?.let { WorkoutUtils.getDayIndex(it) } ?: 0
                    } else {
                        nextDay
                    }
                } else {
                    prog.lastProgressedDay
                }
            } ?: 0

            // Clamped at zero, e.g. 28 planned days with 30 completed entries gives 0 rather than
            // -2.
            remainingCount = Math.max(days!!.size - completed, 0)
        }
    }
}
