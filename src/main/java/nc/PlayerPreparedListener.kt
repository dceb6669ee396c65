/*
 * Once the MediaPlayer is prepared, reports state 2 and enables pause and both seek directions. It
 * then replays any non-zero stored seek. If start was already requested (state 3), it calls start
 * again so playback begins, subject to audio focus.
 */
package nc

import android.media.MediaPlayer

class PlayerPreparedListener(val owner: MusicPlayer) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer?) {
        val musicPlayer = owner
        MusicPlayerController.report(2)
        musicPlayer.seekForwardable = true
        musicPlayer.seekBackable = true
        musicPlayer.pausable = true
        val pendingPosition = musicPlayer.pendingSeekPosition
        if (pendingPosition != 0) {
            musicPlayer.seekTo(pendingPosition)
        }
        if (MusicPlayerController.state == 3) {
            musicPlayer.start()
        }
    }
}
