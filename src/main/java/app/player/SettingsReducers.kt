package app.player

import store.PreferenceStore

/**
 * The first commit's reducers are untyped kind-numbered functions (SwitchFunction, StateMapper: `(Any?) -> Any?`;
 * StyleMapper, ValueMapper, ModeMapper: `(Any) -> Any`); applied to the screen's state they give the next state.
 */
@JvmName("updateStateAny")
fun PlayerSettingsViewModel.updateState(reduce: (Any?) -> Any?): WorkoutUiState = updateState { reduce(it) as WorkoutUiState }

@JvmName("updateStateNonNull")
fun PlayerSettingsViewModel.updateState(reduce: (Any) -> Any): WorkoutUiState = updateState { reduce(it) as WorkoutUiState }

/** A whole state read back from the stores replaces the switches and times (StateChangeEvent). */
class SettingsEventUpdater(private val kind: Int, private val old: WorkoutUiState, private val event: StateChangeEvent) :
    (WorkoutUiState) -> WorkoutUiState {
    override fun invoke(state: WorkoutUiState): WorkoutUiState = event.state.copy(
        ready = state.ready, enabled = state.enabled, isModeFour = state.isModeFour, config = state.config
    )
}
