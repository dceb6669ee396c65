/*
 * Shared error listener: type 0 marks the MusicPlayer as state -1 and forwards to its
 * errorListener if one is set. It returns true, so MediaPlayer treats the error as handled and
 * skips the completion listener. Other types return whatever l9_2.a returns.
 */
package nc

import android.media.MediaPlayer
import android.widget.MediaController
import com.inmobi.media.l9_2

class PlayerErrorListener(val target: MediaController.MediaPlayerControl, val type: Int) : MediaPlayer.OnErrorListener {
    override fun onError(player: MediaPlayer?, what: Int, extra: Int): Boolean {
        return when (type) {
            0 -> {
                val musicPlayer = target as MusicPlayer
                MusicPlayerController.report(-1)
                MusicPlayerController.state = -1
                musicPlayer.errorListener?.onError(musicPlayer.mediaPlayer, what, extra)
                true
            }
            else -> l9_2.a(target as l9_2, player, what, extra)
        }
    }
}
