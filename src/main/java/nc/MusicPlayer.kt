/*
 * Wraps one MediaPlayer behind MediaController.MediaPlayerControl and publishes each stage to
 * MusicPlayerController through report() and state. The constructor builds the player, its
 * listeners and the timer thread. The prepared, completion, error and buffering listeners feed
 * flags, positions and states back into this object. Calls that touch the player are gated by
 * isValidState. start requests audio focus and starts playback only once focus is held.
 */
package nc

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.HandlerThread
import android.util.Log
import android.widget.MediaController
import app.ui4.DelegateHolder
import app.music.MusicSettings
import app.support.helpers.CommonUtils

class MusicPlayer(val context: Context) : MediaController.MediaPlayerControl {
    /**
     * 0 means no session yet; the constructor and getAudioSessionId fill it in from a MediaPlayer.
     */
    private var audioSessionId = 0
    var sourceUri: Uri? = null
    /**
     * The three capability flags stay false until PlayerPreparedListener sets them.
     */
    var pausable = false
    var seekBackable = false
    var seekForwardable = false
    var bufferPercent = 0
    /**
     * Seek target stored while the player is unusable. 0 means none, so a pending seek to position
     * 0 is never replayed.
     */
    var pendingSeekPosition = 0
    val timer = MusicTimerHelper()
    val audioFocus = AudioFocusManager(context)
    val errorHandler = PlayerErrorListener(this, 0)
    /**
     * Outer listeners: PlayerCompletionListener and PlayerErrorListener call these after updating
     * the controller state.
     */
    var completionListener: PlayerCompletionListener? = null
    @JvmField
    var mediaPlayer: MediaPlayer? = null
    var errorListener: MediaPlayer.OnErrorListener? = null

    init {
        // The timer's handler runs on this dedicated thread. If starting the thread fails, the
        // error is swallowed, timerHandler stays null, and later timer messages are silently
        // dropped.
        val thread = HandlerThread("handler-thread")
        timer.timerThread = thread
        try {
            thread.start()
            timer.ensureHandler()
        } catch (e: Exception) {
        }
        val preparedListener = PlayerPreparedListener(this)
        val completion = PlayerCompletionListener(this, 0)
        val infoListener = PlayerInfoListener(this)
        val bufferingListener = PlayerBufferingListener(this, 0)
        // Gives the focus manager a route back to this player; resumePlayback casts its target to
        // MusicPlayer.
        audioFocus.focusLossCallback = DelegateHolder(this, 24)
        MusicPlayerController.report(0)
        MusicPlayerController.state = 0
        val previous = mediaPlayer
        if (previous != null) {
            previous.reset()
            previous.release()
            mediaPlayer = null
            MusicPlayerController.report(0)
            MusicPlayerController.state = 0
            audioFocus.abandonFocus()
        }
        try {
            val player = MediaPlayer().also {
                mediaPlayer = it
            }
            // A new instance starts at 0, so the fresh player's own session id is recorded rather
            // than overwritten.
            val sessionId = audioSessionId
            if (sessionId != 0) {
                player.audioSessionId = sessionId
            } else {
                audioSessionId = player.audioSessionId
            }
            player.setOnPreparedListener(preparedListener)
            player.setOnCompletionListener(completion)
            player.setOnErrorListener(errorHandler)
            player.setOnInfoListener(infoListener)
            player.setOnBufferingUpdateListener(bufferingListener)
            player.setScreenOnWhilePlaying(true)
            val volume = MusicSettings.volume
            player.setVolume(volume, volume)
        } catch (e: Exception) {
            MusicPlayerController.report(-1)
            MusicPlayerController.state = -1
            errorHandler.onError(mediaPlayer, 1, 0)
        }
    }

    /**
     * Requires a player and a lastState other than -1, 0 or 1; every getter and control below
     * falls back to a default when this fails.
     */
    fun isValidState(): Boolean {
        if (mediaPlayer != null) {
            val state = MusicPlayerController.lastState
            if (state != -1 && state != 0 && state != 1) {
                return true
            }
        }
        return false
    }

    override fun canPause(): Boolean {
        return pausable
    }

    override fun canSeekBackward(): Boolean {
        return seekBackable
    }

    override fun canSeekForward(): Boolean {
        return seekForwardable
    }

    /**
     * When no session exists, creates and releases a throwaway MediaPlayer only to obtain an id,
     * then caches it.
     */
    override fun getAudioSessionId(): Int {
        if (audioSessionId == 0) {
            val player = MediaPlayer()
            audioSessionId = player.audioSessionId
            player.release()
        }
        return audioSessionId
    }

    override fun getBufferPercentage(): Int {
        return if (mediaPlayer != null) bufferPercent else 0
    }

    override fun getCurrentPosition(): Int {
        if (isValidState()) {
            val player = mediaPlayer
            return player?.currentPosition ?: 0
        }
        return 0
    }

    override fun getDuration(): Int {
        if (isValidState()) {
            val player = mediaPlayer
            return player?.duration ?: -1
        }
        return -1
    }

    override fun isPlaying(): Boolean {
        if (isValidState()) {
            val player = mediaPlayer
            if (player != null && player.isPlaying) {
                return true
            }
        }
        return false
    }

    /**
     * Cancels the tick timer and sets state 4 even when nothing is playing; report(4) is sent only
     * if the player was actually playing.
     */
    override fun pause() {
        timer.cancelTimer()
        if (CommonUtils.initialized) {
            Log.i("--music-log--", "broad: MusicTimerHelper pauseTimer 暂停计时")
        }
        if (isValidState()) {
            val player = mediaPlayer
            if (player != null && player.isPlaying) {
                player.pause()
                MusicPlayerController.report(4)
            }
        }
        MusicPlayerController.state = 4
    }

    /**
     * Before the player is usable, the position is stored and PlayerPreparedListener replays it
     * after preparation.
     */
    override fun seekTo(position: Int) {
        if (isValidState()) {
            val player = mediaPlayer
            player?.seekTo(position)
            pendingSeekPosition = 0
        } else {
            pendingSeekPosition = position
        }
    }

    /**
     * Sets state 3 even when the player is not ready or focus is not yet held.
     * PlayerPreparedListener calls start again on seeing state 3, and resumePlayback starts the
     * player once focus arrives.
     */
    override fun start() {
        if (isValidState()) {
            if (audioFocus.hasFocus) {
                mediaPlayer?.start()
                MusicPlayerController.report(3)
                timer.startTimer()
            } else if (Build.VERSION.SDK_INT >= 26) {
                // The request is built once and cached on audioFocus, so abandonFocus later
                // releases the same request object.
                if (audioFocus.focusRequest == null) {
                    val builder = AudioFocusCompat.newBuilder()
                    val attributesBuilder = AudioAttributes.Builder()
                    attributesBuilder.setUsage(AudioAttributes.USAGE_MEDIA)
                    attributesBuilder.setContentType(2)
                    AudioFocusCompat.setAudioAttributes(builder, attributesBuilder.build())
                    AudioFocusCompat.applyDefaults(builder)
                    AudioFocusCompat.setFocusListener(builder, audioFocus.focusChangeListener)
                    audioFocus.focusRequest = builder.build()
                }
                audioFocus.focusRequest?.let { request ->
                    val result = audioFocus.audioManager.requestAudioFocus(request)
                    // Same outcome as AudioFocusManager.requestFocus, except that a result of 2
                    // also sets focusPending.
                    synchronized(audioFocus.lock) {
                        audioFocus.focusPending = false
                        audioFocus.hasFocus = when (result) {
                            0 -> false
                            1 -> { audioFocus.resumePlayback(); true }
                            else -> {
                                // 2: focus will be granted later
                                if (result == 2) {
                                    audioFocus.focusPending = true
                                }
                                false
                            }
                        }
                    }
                }
            } else {
                audioFocus.requestFocus()
            }
        }
        MusicPlayerController.state = 3
    }
}
