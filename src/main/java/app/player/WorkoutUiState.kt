package app.player

import android.os.Parcelable
import app.flow.ParcelableValue
import kotlinx.parcelize.Parcelize

/**
 * The music now playing on the settings screen; [flagged] while it plays. [id] names its album art, [path] its file,
 * [duration] is in ms and [playMode] the player's loop style (0 loop all, 1 repeat one, 2 shuffle).
 */
@Parcelize
data class PlayingMusic(
    val title: String,
    val flagged: Boolean,
    val id: Long = -1L,
    val path: String? = null,
    val duration: Long = 0L,
    val playMode: Int = app.music.MusicSettings.loopStyle,
) : Parcelable {
    val isPlaying: Boolean get() = flagged
}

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

    // The names the first commit's content (ui/controls/MusicPlayerScreenKt) reads.
    val isMusicOn: Boolean get() = menuVisible
    val voiceOn: Boolean get() = settingsVisible
    val soundEffectOn: Boolean get() = infoVisible
    val topSwitchOn: Boolean get() = playing
    val showTip: Boolean get() = highlighted
    val currentMusic: PlayingMusic? get() = config
    val countDownValue: Int get() = level
    val intervalValue: Int get() = secondaryLevel

    /** The music player is bound (every mode but 1 and 4): its controls and the close icon show. */
    val isDialog: Boolean get() = ready

    /** Opened from a paused workout (mode 1): no timings to change. */
    val isPauseMode: Boolean get() = !ready && !isModeFour

    /** Mode 3 shows the extra entry. */
    val showExtraEntry: Boolean get() = enabled

    // The names the first commit's other reducers give these fields: StyleMapper (muted = music on, looping = voice
    // on, paused = sound effects on, visible = all muted), ValueMapper (width = count-down, height = rest time),
    // StateMapper (position = the playing music's position in ms, elapsed = the voice engine's label) and
    // SwitchFunction (pendingAction = the music shown).
    fun copy(muted: Boolean = menuVisible, looping: Boolean = settingsVisible, paused: Boolean = infoVisible, visible: Boolean = playing) =
        copy(menuVisible = muted, settingsVisible = looping, infoVisible = paused, playing = visible)

    fun copy(width: Int = level, height: Int = secondaryLevel) = copy(level = width, secondaryLevel = height)

    fun copy(position: Int = playPosition.toInt(), elapsed: String = engineLabel) =
        copy(playPosition = position.toFloat(), engineLabel = elapsed)

    fun copy(pendingAction: PlayingMusic?) = copy(config = pendingAction)
}
