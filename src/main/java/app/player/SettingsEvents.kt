package app.player

import store.PreferenceStore

/** Events of the workout sound settings screen (PlayerSettingsViewModel.handleEvent), beside SpeedEvent etc. */

/** The voice (speaker) switch was turned on. */
class RedDotHost : PreferenceStore()

/** A voice engine was picked ([elapsed] is the label's name in StateMapper). */
class WorkoutState(@JvmField val engineLabel: String) : PreferenceStore() {
    val elapsed: String get() = engineLabel
}

/** StateMapper's name for the voice-engine pick. */
typealias TimerInfo = WorkoutState

/** The music switch. */
class MusicEnabledEvent(@JvmField val enabled: Boolean) : PreferenceStore()

/** The screen's state is replaced by [state]'s switches (read back from the stores). */
class StateChangeEvent(@JvmField val state: WorkoutUiState) : PreferenceStore()

/** The tip was seen: hide it. */
class ContentRenderer : PreferenceStore()

/** The screen's mode (its start extra): 1 and 4 show no music part, 3 the extra entry. */
class IntModeEvent(@JvmField val index: Int) : PreferenceStore()

/** Rest time +5 s. */
class ActionMenuTouchListener : PreferenceStore()

/** Rest time -5 s. */
class ActionDragListener : PreferenceStore()

/** The playing music's position (ms), polled by the settings screen (app.ui4.WorkoutProgressSuspend). */
typealias ParcelableProvider = PositionEvent
