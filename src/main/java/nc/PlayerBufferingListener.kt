/*
 * Shared buffering listener: type 0 stores the percentage on a MusicPlayer, where
 * getBufferPercentage reads it. Any other type passes the event to l9_2.a with the target cast to
 * l9_2.
 */
package nc

import android.media.MediaPlayer
import android.widget.MediaController
import com.inmobi.media.l9_2

class PlayerBufferingListener(val target: MediaController.MediaPlayerControl, val type: Int) : MediaPlayer.OnBufferingUpdateListener {
    override fun onBufferingUpdate(player: MediaPlayer?, percent: Int) {
        when (type) {
            0 -> {
                val musicPlayer = target as MusicPlayer
                musicPlayer.bufferPercent = percent
            }
            else -> l9_2.a(target as l9_2, player, percent)
        }
    }
}
