package app.workout6

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/*
 * The explore view model's loaders: each runs the coroutine class of the tree that does that step (the Java classes are
 * the compiled bodies of these suspend members).
 */

@Suppress("UNCHECKED_CAST")
private suspend fun runStep(step: Any): Any? = coroutineScope { (step as suspend CoroutineScope.() -> Any?)(this) }

/** Follows the saved workout progress: each change reloads the plans' progress. */
internal suspend fun ExploreViewModel.dispatchedToggleJob() = runStep(DispatchedToggleJob(this, null))

/** Fills the for-you and trending lists from the catalog (kept picks, stale ones replaced). */
internal suspend fun ExploreViewModel.moveToUiUpdate() = coroutineScope { SyncWorkoutsJob(this@moveToUiUpdate).run(this) }

/** Shows the plans with their progress. */
internal suspend fun ExploreViewModel.loadProgressJob() = LoadProgressJob(this).run()

/** Whether the page shows its ad slot. */
internal suspend fun ExploreViewModel.detectOutlierWindows() = runStep(CheckAndSendJob(this, null))

/** The days in a row with a workout, up to today, as the page index. */
internal suspend fun ExploreViewModel.buildSkeletonItems() = runStep(FetchCountCoroutine(this, null))

/** New for-you picks. */
internal suspend fun ExploreViewModel.loadRecommendationsJob() = runStep(LoadRecommendationsJob(this, null))

/** New trending picks. */
internal suspend fun ExploreViewModel.loadRecommendationsSuspend() = runStep(LoadRecommendationsSuspend(this, null))

/** Starts the picked workout over (its days' progress cleared), off the main thread. */
internal suspend fun ExploreViewModel.clearCacheDelayedSuspend(workoutId: Long) = runStep(ClearCacheDelayedSuspend(workoutId, null))

/** Starts the picked workout over and logs it. */
internal suspend fun ExploreViewModel.timedLogCoroutine(workoutId: Long) = runStep(TimedLogCoroutine(workoutId, null))

/** The page came back: its workout lists brought up to date (workouts done meanwhile replaced). */
internal suspend fun ExploreViewModel.performCleanup() = moveToUiUpdate()
