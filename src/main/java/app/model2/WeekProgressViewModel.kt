/*
 * Holds weekly progress state for one workout. On creation a TimestampLoader coroutine starts with
 * the saved state handle. UI events map to numbered StateReducer updates, and enabling a week also
 * starts EnableWeekJob. loadWeek reads every day's stored percent and derives completed days, the
 * first unfinished day and the week that holds it. It groups days into week states and publishes
 * all of this in one update.
 */
package app.model2

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.challenge.ChallengeData
import app.flow.ReceiverStateViewModel
import app.reducer.StateReducer
import app.workout.data.DayProgressTracker
import app.workout.data.WorkoutPreferences
import app.workout.data.WorkoutProgressStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WeekProgressViewModel(application: Application, handle: SavedStateHandle) : ReceiverStateViewModel<WeekProgressState>(application, handle) {

    init {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = TimestampLoader(handle, this@WeekProgressViewModel, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun initialState(): WeekProgressState =
        WeekProgressState(0L, emptyList(), 0.0f, 0, 0, 14, 0, false, 0, false)

    /**
     * Passive and silent events change nothing. A toggle applies reducer 18 or 19 depending on
     * enabled, and only the enabled path also launches EnableWeekJob. An action event applies
     * reducer 20.
     */
    fun onEvent(event: WeekEvent) {
        when (event) {
            is PassiveWeekEvent -> Unit
            is ToggleWeekEvent -> {
                if (event.enabled) {
                    updateState(StateReducer(18))
                    viewModelScope.launch {
                        EnableWeekJob(this@WeekProgressViewModel).run()
                    }
                } else {
                    updateState(StateReducer(19))
                }
            }
            is SilentWeekEvent -> Unit
            is ActionWeekEvent -> updateState(StateReducer(20))
        }
    }

    companion object {
        @JvmStatic
        fun loadWeek(viewModel: WeekProgressViewModel, workoutId: Long) {
            val application = viewModel.appContext()
            val tracker = DayProgressTracker(application, workoutId)
            tracker.computeProgress()
            // days!! throws if computeProgress leaves days null; with zero days the loop does not
            // run.
            val totalDays = tracker.days!!.size
            val dayInfos = ArrayList<DayInfo>()
            for (day in 0 until totalDays) {
                val percent = WorkoutProgressStore.getDayProgressValue(day, workoutId)
                // Neighbours are clamped to valid days: day 0 uses itself as previous, and the
                // last day uses itself as next; with 3 days, day 2's next is day 2.
                val previous = WorkoutProgressStore.getDayProgressValue((day - 1).coerceAtLeast(0), workoutId)
                val next = WorkoutProgressStore.getDayProgressValue((day + 1).coerceAtMost(totalDays - 1), workoutId)
                dayInfos.add(DayInfo(day, percent, previous, next))
            }
            // A day counts as finished once its percent reaches 100
            val firstUnfinished = dayInfos.filter { it.value < 100 }.minByOrNull { it.index }
            val completedDays = dayInfos.count { it.value >= 100 }
            // With zero days this is NaN, so complete is false and dayIndex falls back to 0.
            val progress = completedDays.toFloat() / totalDays
            val complete = progress >= 1.0f
            // When every day is done dayIndex is one past the last index, e.g. 14 for a 14-day
            // workout.
            val dayIndex = if (progress >= 1.0f) {
                dayInfos.size
            } else {
                firstUnfinished?.index ?: 0
            }
            var weekIndex = 0
            // Takes one range per started block of seven days, up to seven, and all ranges above
            // 49 days; e.g. 10 days takes the first 2.
            val weekRanges = when {
                totalDays <= 7 -> ChallengeData.weekRanges.take(1)
                totalDays <= 14 -> ChallengeData.weekRanges.take(2)
                totalDays <= 21 -> ChallengeData.weekRanges.take(3)
                totalDays <= 28 -> ChallengeData.weekRanges.take(4)
                totalDays <= 35 -> ChallengeData.weekRanges.take(5)
                totalDays <= 42 -> ChallengeData.weekRanges.take(6)
                totalDays <= 49 -> ChallengeData.weekRanges.take(7)
                else -> ChallengeData.weekRanges
            }
            val weekStateList = ArrayList<WorkoutState>()
            val key = WorkoutPreferences.dayKey(workoutId)
            val savedDay = WorkoutPreferences.getInt(key, 0)
            weekRanges.forEachIndexed { index, range ->
                val end = range.last
                // Ranges are 1-based and inclusive, so first - 1 and last map them to zero-based
                // subList bounds; last must not exceed dayInfos.size or subList throws.
                val days = dayInfos.subList(range.first - 1, end)
                val completed = days.count { it.value >= 100 }
                // An empty range gives 0/0, which is NaN.
                val ratio = completed * 1.0f / days.size
                weekStateList.add(WorkoutState(index, days, completed, ratio))
                val start = range.first - 1
                // Bounds overlap at week edges and the later match wins. With ranges 1..7 and
                // 8..14, dayIndex 7 fits both and selects index 1; dayIndex 14 after full
                // completion also selects index 1.
                if (dayIndex <= end && start <= dayIndex) {
                    weekIndex = index
                }
            }
            // currentWeek receives dayIndex and selectedDay receives weekIndex, while the day
            // saved in preferences (default 0) becomes currentDay; isLoading is left unchanged.
            viewModel.updateState {
                copy(
                    timestamp = workoutId,
                    weekStateList = weekStateList,
                    progress = progress,
                    currentWeek = dayIndex,
                    selectedDay = weekIndex,
                    totalDays = totalDays,
                    completedCount = completedDays,
                    isComplete = complete,
                    currentDay = savedDay
                )
            }
        }
    }
}
