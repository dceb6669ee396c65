package app.model2

import app.reducer.StateReducer

/** Reloads the challenge's weeks, then ends the loading state. */
class EnableWeekJob(private val viewModel: WeekProgressViewModel) {
    fun run() {
        WeekProgressViewModel.loadWeek(viewModel, viewModel.uiStateFlow.value.timestamp)
        viewModel.updateState(StateReducer(19))
    }
}
