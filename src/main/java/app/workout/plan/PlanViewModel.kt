package app.workout.plan

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.data.vo.DayVo
import app.cache.WorkoutPlanCache
import app.coroutines.WorkoutUtils
import app.workout.data.WorkoutProgressStore
import com.bumptech.glide.c_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import userdata.UserDataStore

/** One day of the plan: its exercises, its stored progress (percent) and whether it is a rest day (no exercises). */
class DayEntry(val day: DayVo, val count: Int) {
    val isRestDay: Boolean get() = day.dayList.isEmpty()
    val isDone: Boolean get() = count >= 100
}

/**
 * The plan page's state: [startTime] is the plan's id (the workout the plan's days belong to), [days] its days in
 * order, [completedDays] how many of them are done, [checkInDialogVisible] the home check-in prompt over the page.
 */
data class PlanUiState(
    val startTime: Long = 0L,
    val days: List<DayEntry> = emptyList(),
    val completedDays: Int = 0,
    val checkInDialogVisible: Boolean = false,
)

/** The plan page's view model: reads the plan's days and their progress, and reads them again when progress is saved. */
class PlanViewModel : ViewModel() {
    private val state = MutableStateFlow(PlanUiState())
    val uiState: StateFlow<PlanUiState> = state.asStateFlow()

    /** Loads the plan the screen was opened for (else the user's current plan), then follows saved progress. */
    suspend fun loadData(activity: Activity) {
        val fromIntent = activity.intent?.getLongExtra(c_2.o("", ""), 0L) ?: 0L
        val planId = if (fromIntent > 0L) fromIntent else UserDataStore.currentPlan()
        val context = activity.applicationContext
        reload(context, planId)
        WorkoutProgressStore.progressFlow.collect { reload(context, planId) }
    }

    private suspend fun reload(context: android.content.Context, planId: Long) {
        val entries = withContext(Dispatchers.IO) {
            WorkoutPlanCache.getWorkoutPlans(context, planId).map { day ->
                DayEntry(day, WorkoutProgressStore.getDayProgressValue(WorkoutUtils.getDayIndex(day), planId))
            }
        }
        state.update { it.copy(startTime = planId, days = entries, completedDays = entries.count { e -> e.isDone }) }
    }

    /** The stored progress of [day] in this plan (0 when the day was never started). */
    fun getActivePlanDayIndex(day: DayVo): Int {
        val index = WorkoutUtils.getDayIndex(day)
        return uiState.value.days.firstOrNull { WorkoutUtils.getDayIndex(it.day) == index }?.count ?: 0
    }

    /** Hides the check-in prompt (the plan banner took its place). */
    fun dismissHomeCheckInDialog() {
        state.update { it.copy(checkInDialogVisible = false) }
    }
}
