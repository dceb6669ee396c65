package nc

import android.media.MediaPlayer

/** The music player's info listener: every info event counts as handled. */
class PlayerInfoListener(val player: MusicPlayer) : MediaPlayer.OnInfoListener {
    override fun onInfo(mediaPlayer: MediaPlayer?, what: Int, extra: Int): Boolean = true
}
