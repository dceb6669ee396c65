package nc

import android.media.AudioManager

/**
 * Follows audio-focus changes for [manager]: a gain resumes playback (when a start waits on it), a loss pauses
 * the player and drops the held focus.
 */
class AudioFocusListener(val manager: AudioFocusManager) : AudioManager.OnAudioFocusChangeListener {
    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> synchronized(manager.lock) {
                if (manager.focusPending || manager.resumeWanted) {
                    manager.focusPending = false
                    manager.resumeWanted = false
                    manager.hasFocus = true
                    manager.resumePlayback()
                }
            }
            AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> synchronized(manager.lock) {
                val player = manager.focusLossCallback?.target as MusicPlayer? ?: return
                manager.resumeWanted = focusChange != AudioManager.AUDIOFOCUS_LOSS && player.isPlaying()
                manager.hasFocus = false
                player.pause()
            }
        }
    }
}
