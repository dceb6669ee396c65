package app.debug

import app.sync.tasks.HomeState

/**
 * The motivation page's state steps: kind 5 (the user goes on) moves to the next page ([HomeState.dayCount]);
 * kind 6 (the page is shown) marks the streak state shown.
 */
class IndexedActionFunction(val kind: Int) : (HomeState) -> HomeState {
    override fun invoke(state: HomeState): HomeState = when (kind) {
        5 -> state.copy(dayCount = state.dayCount + 1)
        6 -> state.copy(dayStreakState = state.dayStreakState.copy(isShown = true))
        else -> state
    }
}
