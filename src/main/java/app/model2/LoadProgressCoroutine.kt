/*
 * Builds the challenge list for ProgressViewModel. It loads stored progress for every workout type
 * id and finds each one's latest save time. It sorts the ids against a preferred id order taken
 * from the level order. Then it builds one ChallengeVo per id from a DayProgressTracker, with day
 * counts, progress fraction and text resources. The finished list replaces the view model's items
 * in one state update.
 */
package app.model2

import androidx.room.data.model.WorkoutProgress
import app.challenge.ChallengeData
import app.context.AppContextHolder
import app.sort.SortKeyFactory
import app.workout7.AppUtilities
import app.workout.data.DayProgressTracker
import app.workout.data.WorkoutProgressStore
import app.workout.data.WorkoutTypes

class LoadProgressCoroutine(val viewModel: ProgressViewModel) {

    suspend fun run() {
        val challenges = WorkoutTypes.allTypeIds()
        val progressMap = LinkedHashMap<Long, WorkoutProgress?>()
        challenges.forEach { id ->
            progressMap[id] = WorkoutProgressStore.getWorkoutProgress(id)
        }
        // union keeps levelOrder's numbers first, drops duplicates, then appends any of 4, 5, 1,
        // 3, 2 not yet present, so every level 1 to 5 appears once.
        val order = AppUtilities.levelOrder().union(listOf(4, 5, 1, 3, 2))
        val ordered = mutableListOf<Long>()
        // Each level number stands for a fixed workout id
        order.forEach { levelNum ->
            val id = when (levelNum.toInt()) {
                1 -> 752L
                2 -> 756L
                3 -> 754L
                4 -> 749L
                // A level number outside 1 to 5 maps to 0L, and several such numbers would each
                // add a 0L entry.
                5 -> 751L
                else -> 0L
            }
            ordered.add(id)
        }
        val userProgressMap = progressMap.entries.map { (id, progress) ->
            val pair = progress?.dayProgress
            // Latest saveTime across the id's day-progress map, or 0 when there is no progress or
            // the map is empty.
            val maxTime = pair?.values?.maxOfOrNull { it.saveTime } ?: 0L
            id to maxTime
        }

        // Sorts the (id, latest save time) pairs with the preferred id order built above; the same
        // comparator setup is used on every load.
        val sorted = userProgressMap.sortedWith(ChallengeOrderComparator(SortKeyFactory(7), ordered, 0))
        val challengeList = sorted.map { pair ->
            val id = pair.first
            val tracker = DayProgressTracker(AppContextHolder.appContext(), id)
            tracker.computeProgress()
            // days!! throws if computeProgress leaves days null; a tracker with zero days makes
            // progress 0/0, which is NaN.
            val totalDays = tracker.days!!.size
            val completedCount = totalDays - tracker.remainingCount
            // Example: 14 days with 4 remaining gives 10 completed and progress 10/14, about
            // 0.714.
            val progress = completedCount.toFloat() / totalDays
            val titleRes = ChallengeData.getChallengeTitle(AppContextHolder.appContext(), id)
            val descRes = ChallengeData.getChallengeDescription(AppContextHolder.appContext(), id)
            val levelRes = ChallengeData.getLevelLabelRes(id)
            val currentDay = tracker.lastProgressedDay
            // A challenge counts as started once any of its days has a positive save time.
            val started = pair.second > 0L
            ChallengeVo(
                id = id,
                title = titleRes,
                description = descRes,
                levelLabelRes = levelRes,
                progress = progress,
                totalDays = totalDays,
                completedDays = completedCount,
                isStarted = started,
                currentDay = currentDay
            )
        }
        // Only items is replaced; the rest of the state is kept by copy.
        viewModel.updateState { copy(items = challengeList) }
    }
}
