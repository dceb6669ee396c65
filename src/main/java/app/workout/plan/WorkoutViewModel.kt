package app.workout.plan

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.cache.WorkoutPlanCache
import app.coroutines.WorkoutUtils
import app.workout.data.WorkoutProgressStore
import app.workout.data.WorkoutTypes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import userdata.UserDataStore

/** One plan of the plan chooser: its name, the day it is at (the first day not done), and whether that is a rest day. */
class WorkoutSummary(
    val id: Long,
    val name: String,
    val currentDay: Int,
    val totalDays: Int,
    val isRestDay: Boolean,
    val started: Boolean,
)

/** The plan chooser's state: the plans, whether the change dialog is up ([loaded]) and for which plan. */
data class PlanListState(val items: List<WorkoutSummary> = emptyList(), val loaded: Boolean = false, val selectedPlanId: Long = 0L)

sealed class SelectPlanEvent

/** A plan's Change: the change dialog comes up for [planId] ([show]). */
class SelectPlanRefreshEvent(val planId: Long, val show: Boolean) : SelectPlanEvent()

/** The change dialog's answer: [confirmed] makes the chosen plan the user's plan. */
class SelectPlanConfirmEvent(val confirmed: Boolean) : SelectPlanEvent()

/** The plan chooser's view model (SelectPlanActivity): the figure plans with their progress, and the plan change. */
class WorkoutViewModel(application: Application) : AndroidViewModel(application) {
    private val mutableState = MutableStateFlow(PlanListState(selectedPlanId = UserDataStore.currentPlan()))
    val state: StateFlow<PlanListState> = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            val plans = withContext(Dispatchers.IO) { (126L..129L).filter { WorkoutTypes.isFigureType(it) }.map(::summary) }
            mutableState.update { it.copy(items = plans) }
        }
    }

    private fun summary(planId: Long): WorkoutSummary {
        val context = getApplication<Application>()
        val days = WorkoutPlanCache.getWorkoutPlans(context, planId)
        val progress = days.map { WorkoutProgressStore.getDayProgressValue(WorkoutUtils.getDayIndex(it), planId) }
        val current = progress.indexOfFirst { it < 100 }.let { if (it < 0) days.size - 1 else it }
        return WorkoutSummary(planId, WorkoutTypes.typeName(context, planId), current.coerceAtLeast(0), days.size,
            days.getOrNull(current)?.dayList.isNullOrEmpty(), progress.any { it > 0 })
    }

    fun onEvent(event: SelectPlanEvent) {
        when (event) {
            is SelectPlanRefreshEvent -> mutableState.update { it.copy(loaded = event.show, selectedPlanId = event.planId) }
            is SelectPlanConfirmEvent -> {
                if (event.confirmed) UserDataStore.setCurrentPlan(state.value.selectedPlanId)
                mutableState.update { it.copy(loaded = false, selectedPlanId = UserDataStore.currentPlan()) }
            }
        }
    }
}
