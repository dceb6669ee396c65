package app.player

import store.PreferenceStore

/** The switch reducers of PlayerSettingsViewModel (kinds 0-10 of the first commit's SwitchFunction). */
class SettingsSwitch(private val type: Int) : (WorkoutUiState) -> WorkoutUiState {
    override fun invoke(state: WorkoutUiState): WorkoutUiState = when (type) {
        0 -> state.copy(settingsVisible = true, playing = false)
        1 -> state.copy(settingsVisible = true)
        2 -> state.copy(settingsVisible = false)
        3 -> state.copy(menuVisible = false, settingsVisible = false, infoVisible = false, playing = true)
        4 -> state.copy(infoVisible = true, playing = false)
        5 -> state.copy(infoVisible = true)
        6 -> state.copy(infoVisible = false)
        7 -> state.copy(menuVisible = true, playing = false)
        8 -> state.copy(menuVisible = true)
        9 -> state.copy(menuVisible = false)
        else -> state.copy(highlighted = false)
    }
}

/** Voice engine label: kind 1 from a pick (WorkoutState), kind 0 read back (ParcelableProvider). */
class SettingsStateMapper(private val source: PreferenceStore, private val type: Int) : (WorkoutUiState) -> WorkoutUiState {
    override fun invoke(state: WorkoutUiState): WorkoutUiState =
        if (type == 1) state.copy(engineLabel = (source as WorkoutState).engineLabel)
        else state.copy(engineLabel = (source as ParcelableProvider).engineLabel)
}

/** Mute-all turned off: the music, voice and sound-effect switches come back. */
class SettingsStyleMapper(
    private val musicOn: Boolean, private val speakerOn: Boolean, private val soundOn: Boolean, private val kind: Int
) : (WorkoutUiState) -> WorkoutUiState {
    override fun invoke(state: WorkoutUiState): WorkoutUiState =
        state.copy(menuVisible = musicOn, settingsVisible = speakerOn, infoVisible = soundOn, playing = false)
}

/** Count-down (kinds 0, 1) or rest time (kinds 2, 3) set to [value]. */
class SettingsValueMapper(private val value: Int, private val kind: Int) : (WorkoutUiState) -> WorkoutUiState {
    override fun invoke(state: WorkoutUiState): WorkoutUiState =
        if (kind < 2) state.copy(level = value) else state.copy(secondaryLevel = value)
}

/** The screen's mode. */
class SettingsModeMapper(private val mode: Int, private val f1: Boolean, private val f2: Boolean) : (WorkoutUiState) -> WorkoutUiState {
    override fun invoke(state: WorkoutUiState): WorkoutUiState = state.copy(ready = f1, enabled = f2, isModeFour = mode == 4)
}

/** A whole state read back from the stores replaces the switches and times (StateChangeEvent). */
class SettingsEventUpdater(private val kind: Int, private val old: WorkoutUiState, private val event: StateChangeEvent) :
    (WorkoutUiState) -> WorkoutUiState {
    override fun invoke(state: WorkoutUiState): WorkoutUiState = event.state.copy(
        ready = state.ready, enabled = state.enabled, isModeFour = state.isModeFour, config = state.config
    )
}
