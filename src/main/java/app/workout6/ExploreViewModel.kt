/*
 * Drives the explore screen: it starts four background jobs when created, builds the default
 * state, and turns each ExploreEvents value into a state update, a coroutine launch or a
 * preference write. State changes go through updateState with copy, so each event replaces only
 * the fields it names. Several event types are imported under other names, and the when branches
 * match on those aliases. All launched work runs in viewModelScope and is cancelled when the
 * ViewModel is cleared.
 */
package app.workout6

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.config2.FeatureFlags
import app.event.ExploreEvents
import app.flow.ReceiverViewModel
import app.iap2.IapManager
import app.workout.data.WorkoutPrefs
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import app.workout6.IdleState as DismissError
import app.workout6.SkipState as DummyChallenge
import app.workout6.LongFlag as HideState
import app.workout6.TimedFlag as EntryPointPreference
import app.workout6.DismissedState as HeroItem
import app.workout6.ReadyState as LabelsManager
import app.workout6.ResumeState as CleanUp
import app.workout6.EmptyState as EnableDebugMode

class ExploreViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle
) : ReceiverViewModel<ExploreState, ExploreEvents>(application, savedStateHandle) {

    /**
     * Each job is launched on its own, so the four run concurrently rather than one after another.
     */
    init {
        viewModelScope.launch { dispatchedToggleJob() }
        viewModelScope.launch { moveToUiUpdate() }
        viewModelScope.launch { loadProgressJob() }
        viewModelScope.launch { detectOutlierWindows() }
    }

    override fun initialState(): ExploreState {
        // isLoaded starts true only when the feature flag is on and no purchase exists; every
        // other field starts empty, false or zero before the value is passed to restoreState.
        val isLoaded = FeatureFlags.isEnabled() && !IapManager.hasAnyPurchase()
        return restoreState(
            ExploreState(
                planStateList = emptyList(),
                challengeStateList = emptyList(),
                top10HitsWorkouts = emptyList(),
                forYouWorkouts = emptyList(),
                trendingWorkouts = emptyList(),
                trendingPlans = false,
                isOffline = false,
                isDone = false,
                debugWorkouts = emptyList(),
                planCount = 0,
                workoutCount = 0,
                isDebugMode = false,
                pageIndex = 0,
                hasUpdate = false,
                selectedWorkoutId = 0L,
                isSavedWorkout = false,
                hasError = false,
                exploreMap = emptyMap(),
                isLoaded = isLoaded
            )
        )
    }

    override fun onEvent(event: ExploreEvents) {
        when (event) {
            is DismissError -> updateState {
                copy(hasError = false)
            }
            is DummyChallenge -> { viewModelScope.launch { buildSkeletonItems() } }
            is CancelState -> {
                // Ignored while the previous request is still running
                if (uiState.value.trendingPlans) return
                // The flag is set before the launch, so a second event that arrives while the load
                // runs hits the guard above; nothing in this method clears the flag again.
                updateState { copy(trendingPlans = true) }
                viewModelScope.launch { loadRecommendationsJob() }
            }
            is RetryState -> {
                if (uiState.value.isOffline) return
                // Same guard pattern as the previous branch, with isOffline as the in-progress
                // flag.
                updateState { copy(isOffline = true) }
                viewModelScope.launch { loadRecommendationsSuspend() }
            }

            is HideState -> {
                // Remember the hidden id and persist the whole list as JSON
                if (!WorkoutPrefs.excludedList.contains(event.timestamp)) {
                    // The containment check keeps ids unique, so a repeated event writes nothing;
                    // for a new id, the whole list, for example [5, 9], is re-encoded as a JSON
                    // array string and stored.
                    WorkoutPrefs.excludedList.add(event.timestamp)
                    WorkoutPrefs.excludedPref =
                        Json.encodeToString(ListSerializer(Long.serializer()), WorkoutPrefs.excludedList)
                }
            }

            is EntryPointPreference -> {
                updateState { copy(selectedWorkoutId = event.timestamp) }
            }

            is HeroItem -> {
                // 0 is the same value initialState uses when no workout is selected.
                updateState { copy(selectedWorkoutId = 0) }
            }

            is LabelsManager -> {
                // The id is captured before launching, so the job keeps this id even if a later
                // event changes the selection; for example, id 42 with isSavedWorkout true
                // launches clearCacheDelayedSuspend(42).
                val workoutId = uiState.value.selectedWorkoutId
                val isSaved = uiState.value.isSavedWorkout
                updateState { copy(pageIndex = 0) }
                if (isSaved) {
                    viewModelScope.launch { clearCacheDelayedSuspend(workoutId) }
                } else {
                    viewModelScope.launch { timedLogCoroutine(workoutId) }
                }
            }

            is CleanUp -> { viewModelScope.launch { performCleanup() } }

            is EnableDebugMode -> {
                // No branch here sets isDebugMode back to false.
                updateState { copy(isDebugMode = true) }
            }
        }
    }
}
