/*
 * Chooses the "for you" and trending workout ids shown on the Explore screen, then loads their
 * cards and pushes both rows in one state update. A cached list is rebuilt only when it is empty
 * or when some cached id is now among the frequent ids. In that case fresh catalog picks take the
 * stale ids' places. Rebuilt lists are saved after the state update, and unchanged ones are not
 * saved. If the state then shows no plans, a SkipState event follows after a short delay.
 */
package app.workout6

import app.workout5.CourseCatalog
import app.workout.data.WorkoutPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.workout.ExerciseListUpdater
import app.workout6.LoadWorkoutCardsJob as LoadForYouItemsJob
import app.workout6.LoadWorkoutCardsJob as LoadTrendingItemsJob

class SyncWorkoutsJob(private val viewModel: ExploreViewModel) {
    suspend fun run(scope: CoroutineScope) {
        val stateFlow = viewModel.uiStateFlow

        // This is a var because both top-up branches prune the counts and re-read it, so the later
        // filters see the pruned list.
        var ids = WorkoutPrefs.getFrequentWorkoutIds()
        val cachedForYou = WorkoutPrefs.getForYouIds()
        val cachedTrending = WorkoutPrefs.getTrendingIds()
        // Cached ids that also appear among the frequent ids get replaced
        val staleForYou = cachedForYou.intersect(ids.toSet())
        val staleTrending = cachedTrending.intersect(ids.toSet())

        var updatedForYou: List<Long> = cachedForYou
        var skipForYouPersist = false

        if (cachedForYou.isEmpty() || staleForYou.isNotEmpty()) {
            // Candidates exclude the frequent ids and every cached id of both rows, so a pick
            // cannot repeat an id that is already shown.
            val freshCandidates = CourseCatalog.workoutDayList.filter { day ->
                !ids.contains(day.updatedAt) &&
                    !cachedForYou.contains(day.updatedAt) &&
                    !cachedTrending.contains(day.updatedAt)
            }
            // The list is shuffled before ranking, so the starting order that the ranking sees
            // differs between runs.
            val rankedInitial = CourseCatalog.rankWorkoutDays(freshCandidates.shuffled())
            val rankedIds = ArrayList<Long>(rankedInitial.size)
            for (item in rankedInitial) {
                rankedIds.add(item.updatedAt)
            }

            val freshForYou = when {
                cachedForYou.isEmpty() -> {
                    rankedIds.take(4)
                }

                // When there are enough picks, it takes exactly one replacement per stale id.
                rankedIds.size >= staleForYou.size -> {
                    rankedIds.take(staleForYou.size)
                }

                else -> {
                    // Not enough fresh picks: reset the counts and top up from the rest of the catalog
                    WorkoutPrefs.pruneCounts()
                    ids = WorkoutPrefs.getFrequentWorkoutIds()
                    val backupCandidates = CourseCatalog.workoutDayList.filter { day ->
                        !cachedForYou.contains(day.updatedAt) &&
                            !cachedTrending.contains(day.updatedAt) &&
                            !rankedIds.contains(day.updatedAt)
                    }
                    val backupRanked = CourseCatalog.rankWorkoutDays(backupCandidates.shuffled())
                    // Tops up to the stale count: for example, 1 fresh pick and 3 stale ids take 2
                    // backup picks, and the mix is then reranked.
                    val combined = rankedInitial + backupRanked.take(staleForYou.size - rankedIds.size)
                    val reranked = CourseCatalog.rankWorkoutDays(combined.shuffled())
                    val backupIds = ArrayList<Long>(reranked.size)
                    for (item in reranked) {
                        backupIds.add(item.updatedAt)
                    }
                    backupIds
                }
            }

            updatedForYou = if (cachedForYou.isEmpty()) {
                freshForYou
            } else {
                cachedForYou.map { id ->
                    if (staleForYou.contains(id)) {
                        // Each stale id is replaced by the pick at its position in the stale set.
                        // With stale {2, 4}, id 2 gets freshForYou[0] and id 4 gets
                        // freshForYou[1], and the other ids keep their places.
                        freshForYou[ArrayList(staleForYou).indexOf(id)]
                    } else {
                        id
                    }
                }
            }
        } else {
            // The cached list is still valid, so it is shown as is and not written back.
            skipForYouPersist = true
        }

        // Card loading runs on the Default dispatcher, off the caller's thread.
        val loadedForYou = withContext(Dispatchers.Default) {
            LoadForYouItemsJob(updatedForYou).run()
        }
        val state = stateFlow.value
        // Existing items contribute only their second component, which is reused as the slot for
        // the new card.
        val forYouSlots = state.forYouWorkouts.map { it.second }
        // Without existing items the loaded ones are paired with empty slots
        val forYouPairs = if (forYouSlots.isEmpty()) {
            // zip stops at the shorter list, so at most four pairs result.
            listOf(null, null, null, null).zip(loadedForYou)
        } else {
            forYouSlots.zip(loadedForYou)
        }

        val seededTrending = ArrayList<Long>()
        var skipTrendingPersist = false
        if (cachedTrending.isEmpty() || staleTrending.isNotEmpty()) {
            // The trending pool also excludes the updated for-you ids, so the two rows do not
            // share the newly picked ids.
            val trendingPool = CourseCatalog.workoutDayList.filter { day ->
                !ids.contains(day.updatedAt) &&
                    !updatedForYou.contains(day.updatedAt) &&
                    !cachedTrending.contains(day.updatedAt)
            }
            val filtered = CourseCatalog.filterWorkoutDays(trendingPool)
            val trendingIds = filtered.map { it.updatedAt }

            if (cachedTrending.isEmpty()) {
                seededTrending.addAll(trendingIds.take(4))
            } else {
                val replacements = if (trendingIds.size < staleTrending.size) {
                    WorkoutPrefs.pruneCounts()
                    ids = WorkoutPrefs.getFrequentWorkoutIds()
                    val backupPool = CourseCatalog.workoutDayList.filter { day ->
                        !ids.contains(day.updatedAt) &&
                            !updatedForYou.contains(day.updatedAt) &&
                            !cachedTrending.contains(day.updatedAt)
                    }
                    // The count is clamped at zero; the result is also limited by the size of the
                    // backup pool after filtering.
                    val missing = (staleTrending.size - trendingIds.size).coerceAtLeast(0)
                    val refiltered = CourseCatalog.filterWorkoutDays(
                        filtered + CourseCatalog.filterWorkoutDays(backupPool.shuffled()).take(missing)
                    )
                    refiltered.map { it.updatedAt }
                } else {
                    trendingIds.take(staleTrending.size)
                }

                // Stale trending ids are replaced by position in the same way as in the for-you
                // row.
                seededTrending.addAll(cachedTrending.map { id ->
                    if (staleTrending.contains(id)) {
                        replacements[ArrayList(staleTrending).indexOf(id)]
                    } else {
                        id
                    }
                })
            }
        } else {
            seededTrending.addAll(cachedTrending)
            skipTrendingPersist = true
        }

        val loadedTrending = withContext(Dispatchers.Default) {
            LoadTrendingItemsJob(seededTrending).run()
        }
        val trendingSlots = state.trendingWorkouts.map { it.second }
        val trendingPairs = if (trendingSlots.isEmpty()) {
            listOf(null, null, null, null).zip(loadedTrending)
        } else {
            trendingSlots.zip(loadedTrending)
        }

        // Both rows change in a single state update, so the screen never shows one row refreshed
        // and the other stale.
        viewModel.updateState(
            ExerciseListUpdater(
                ArrayList(trendingPairs),
                forYouPairs
            ) as (ExploreState) -> ExploreState
        )

        // Saving happens after the update, and only for lists that were rebuilt in this run.
        if (!skipForYouPersist) {
            WorkoutPrefs.saveForYouIds(updatedForYou)
        }
        if (!skipTrendingPersist) {
            WorkoutPrefs.saveTrendingIds(seededTrending)
        }

        // The plan count is re-read from the current state value, not from the snapshot taken
        // earlier.
        if (stateFlow.value.planCount > 0) return
        delay(100L)
        viewModel.onEvent(SkipState.instance)
    }
}
