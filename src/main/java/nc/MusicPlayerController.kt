package nc

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The music player's state, shared by the service, its binder and the music screens. [lastState] is what the
 * MediaPlayer last reported (-1 error, 0 reset, 1 preparing, 2 prepared, 3 playing, 4 paused, 5 completed);
 * [state] is the state asked for (3 = start once prepared, 4 = stay paused).
 */
object MusicPlayerController {
    @JvmField val stateFlow = MutableStateFlow(0)
    val playerState get() = stateFlow

    val lastState: Int
        get() = stateFlow.value

    @JvmField
    var state = 0

    /** Playback position in milliseconds, as last read by the screens. */
    @JvmField
    var currentPosition = 0

    fun report(newState: Int) {
        stateFlow.value = newState
    }

    @JvmStatic
    fun isPlaying() = lastState == 3

    fun isPaused() = lastState == 4

    /** True while the player already plays, so a focus grant does not start it twice. */
    fun isActive() = isPlaying()

    /** The bound service's player (set by the music screen when it connects); seeks go to it. */
    @JvmField
    var player: MusicPlayer? = null

    fun seekTo(position: Int) {
        player?.seekTo(position)
    }

    /** Whether [item] is the track the service holds. */
    fun isCurrent(item: model.MusicItem) = music.MusicBinder.currentItem?.id == item.id

    /** No track is ready (error, reset or still preparing), so the panel's controls are dimmed. */
    fun isUnavailable() = lastState < 2
}
