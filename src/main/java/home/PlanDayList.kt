package home

import app.workout.data.WorkoutProgressStore

/**
 * The days of a plan as the home tab lists them: a 30-day plan whose every 4th day is a rest day,
 * each day done (progress 100), the current one (the first day not done), or still to come.
 */
object PlanDayList {
    const val PLAN_DAYS = 30

    enum class State { DONE, CURRENT, REST, OTHER }

    /** [index] counts from 0; [progress] is the stored percentage of the day. */
    data class PlanDay(val index: Int, val isRestDay: Boolean, val progress: Int, val state: State)

    fun isRestDay(index: Int): Boolean = (index + 1) % 4 == 0

    fun of(planId: Long): List<PlanDay> {
        var currentFound = false
        return (0 until PLAN_DAYS).map { index ->
            val progress = WorkoutProgressStore.getDayProgressValue(index, planId)
            val rest = isRestDay(index)
            val state = when {
                progress >= 100 -> State.DONE
                !currentFound -> {
                    currentFound = true
                    State.CURRENT
                }
                rest -> State.REST
                else -> State.OTHER
            }
            PlanDay(index, rest, progress, state)
        }
    }

    /** How many days of the plan are not done yet. */
    fun daysLeft(days: List<PlanDay>): Int = days.count { it.state != State.DONE }
}
