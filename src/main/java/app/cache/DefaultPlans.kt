package app.cache

import androidx.lifecycle.data.vo.ActionListVo

/** The exercise list of a bundled plan's day, as the plan file gives it. */
object DefaultPlans {
    @JvmStatic
    fun getActions(day: Int, planId: Long): List<ActionListVo> = WorkoutPlanCache.getDayList(day, planId) ?: arrayListOf()
}
