package app.reducer

import app.model2.WeekProgressState

/** The challenge screen's state steps: 18 starts loading, 19 stops it, 20 moves the shown day to the current one. */
class StateReducer(private val kind: Int) : (WeekProgressState) -> WeekProgressState {
    override fun invoke(state: WeekProgressState): WeekProgressState = when (kind) {
        18 -> state.copy(isLoading = true)
        19 -> state.copy(isLoading = false)
        else -> state.copy(currentDay = state.currentWeek)
    }
}
