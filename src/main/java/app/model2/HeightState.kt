package app.model2

import app.workout.data.WorkoutProgressStore

/** Reloads the all-challenges list whenever a workout's progress is saved. */
class HeightState(val viewModel: ProgressViewModel) {
    suspend fun run() {
        WorkoutProgressStore.progressFlow.collect { ProgressViewModel.launchLoad(viewModel) }
    }
}
