package app.player

import android.os.Parcelable
import app.flow.ParcelableValue
import kotlinx.parcelize.Parcelize

/** The music now playing on the settings screen; [flagged] while it plays. */
@Parcelize
data class PlayingMusic(val title: String, val flagged: Boolean) : Parcelable

/**
 * State of the workout sound settings screen (PlayerSettingsViewModel). Switch fields keep the names the
 * first commit's reducers use: [settingsVisible] = voice (speaker) on, [infoVisible] = sound effects / coach
 * tips on, [menuVisible] = music on, [playing] = all sound muted, [highlighted] = the tip shows; [level] is the
 * count-down (ready time, s) and [secondaryLevel] the rest time (s).
 */
@Parcelize
data class WorkoutUiState(
    val musicVolume: Float,
    val settingsVisible: Boolean,
    val soundVolume: Float,
    val playPosition: Float,
    val infoVisible: Boolean,
    val menuVisible: Boolean,
    val playing: Boolean,
    val level: Int,
    val levelStep: Int,
    val secondaryLevel: Int,
    val secondaryStep: Int,
    val config: PlayingMusic?,
    val ready: Boolean,
    val enabled: Boolean,
    val isModeFour: Boolean,
    val engineIndex: Int,
    val highlighted: Boolean,
    val engineLabel: String = "",
) : ParcelableValue {
    val speakerOn: Boolean get() = settingsVisible
    val soundEnabled: Boolean get() = infoVisible
    val musicOn: Boolean get() = menuVisible
}
