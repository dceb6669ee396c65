/*
 * Tracks whether the music player holds audio focus and restarts playback when focus is granted.
 * abandonFocus gives focus back, using the cached request on API 26 and later or the listener on
 * older releases, and then clears hasFocus. requestFocus handles the older request path. It sets
 * hasFocus and focusPending under lock, the same lock MusicPlayer.start takes for its API 26
 * request.
 */
package nc

import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import app.ui4.DelegateHolder

class AudioFocusManager(val appContext: Context) {
    val audioManager = appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    var hasFocus = false
    var focusRequest: AudioFocusRequest? = null
    var focusPending = false
    val focusChangeListener = AudioFocusListener(this)
    val lock = Any()
    var resumeWanted = false
    var focusLossCallback: DelegateHolder? = null

    /**
     * Starts the player, reports state 3 and starts its tick timer only when
     * MusicPlayerController.isActive() returns false; holder.target must be a MusicPlayer or the
     * cast throws.
     */
    fun resumePlayback() {
        focusLossCallback?.let { holder ->
            if (!MusicPlayerController.isActive()) {
                val player = holder.target as MusicPlayer
                player.mediaPlayer?.start()
                MusicPlayerController.report(3)
                player.timer.startTimer()
            }
        }
    }

    fun abandonFocus() {
        // Returns early when focus was never granted, so repeated calls do nothing.
        if (!hasFocus) return
        if (Build.VERSION.SDK_INT >= 26) {
            focusRequest?.let { request -> AudioFocusCompat.abandonRequest(audioManager, request) }
        } else {
            audioManager.abandonAudioFocus(focusChangeListener)
        }
        hasFocus = false
    }

    fun requestFocus() {
        val result = audioManager.requestAudioFocus(focusChangeListener, 3, 1)
        // Only a result of 1 sets hasFocus and resumes playback; unlike the API 26 path in
        // MusicPlayer.start, this path always leaves focusPending false.
        synchronized(lock) {
            focusPending = false
            hasFocus = when (result) {
                0 -> false
                1 -> { resumePlayback(); true }
                else -> false
            }
        }
    }
}
