/*
 * Builds progress cards for four fixed workout ids and pushes them into the Explore view model.
 * The workouts are first ranked by the latest save time among their days, using a
 * PlanDayComparator keyed to the type of the current page. Each workout then gets a
 * DayProgressTracker for its done and total counts and its last worked day. The cards are applied
 * through a StateTransformer.
 */
package app.workout6

import app.plan.coroutine.PlanDayComparator
import appcontext.AppContextHolder
import app.workout.data.DayProgressTracker
import app.workout.data.ExerciseSettings
import app.workout.data.WorkoutProgressStore
import app.workout.data.WorkoutTypes
import kotlinx.coroutines.flow.first
import app.workout.StateTransformer

class LoadProgressJob(private val viewModel: ExploreViewModel) {
    suspend fun run() {
        val pageIndex = ExerciseSettings.pages.first()
        // A negative page only resets ExerciseSettings.index; pageIndex itself still reaches
        // typeIdOf unchanged.
        if (pageIndex < 0) {
            ExerciseSettings.index = 0
        }
        val workoutIds = listOf(
                126L,
                128L,
                127L,
                129L
        )

        val typeId = WorkoutTypes.typeIdOf(pageIndex)
        val allEntries = workoutIds.associateWith { WorkoutProgressStore.getWorkoutProgress(it) }
        // Pair each workout with the latest save time of its days, 0 when there is none
        val sortable = allEntries.entries.map { entry ->
            val lastSaved = entry.value?.dayProgress?.values?.maxOfOrNull { it.saveTime } ?: 0L
            entry.key to lastSaved
        }
        val comparator = PlanDayComparator(LastSavedFirst(26), typeId, 2)
        val ranked = sortable.sortedWith(comparator).map { it.first }
        val uiItems = ranked.map { workoutId ->
            val tracker = DayProgressTracker(AppContextHolder.get(), workoutId)
            tracker.computeProgress()
            // Relies on computeProgress having filled days; the assertion throws if it is still
            // null.
            val allDays = tracker.days!!
            val total = allDays.size
            val done = total - tracker.remainingCount
            // For example, 10 days with 4 remaining gives 6 done and a progress of 0.6.
            val progress = done.toFloat() / total
            val lastIndex = tracker.lastProgressedDay
            val ordinal = tracker.getDayOrdinal(allDays[lastIndex])
            val startedAt = allDays[lastIndex].dayList
            val headline = DayStats(lastIndex, ordinal, startedAt, 0, 0, 0)
            val progressStore = WorkoutProgressStore.getWorkoutProgress(workoutId)
            // Fetches the stored progress again, only to decide whether the card shows as empty.
            val isEmpty = PlanProgress.isEmptyProgress(progressStore?.dayProgress)
            ExerciseEntry(workoutId, progress, total, done, headline, isEmpty)
        }
        val updater = StateTransformer(ArrayList<Any?>(uiItems), 18)
        @Suppress("UNCHECKED_CAST") viewModel.updateState(updater as (ExploreState) -> ExploreState)
    }



}
