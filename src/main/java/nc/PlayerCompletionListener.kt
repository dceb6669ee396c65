/*
 * For the music player, records state 5 and then forwards to that player's completionListener with
 * its current MediaPlayer. For the service, plays MediaScanner.nextSong of the current item with
 * 7, or reports state 0 when there is none. In both service outcomes, playingState is then set to
 * true.
 */
package nc

import android.media.MediaPlayer
import app.media.music.service.MusicService
import com.inmobi.media.l9_2
import music.MusicBinder
import mediascan.MediaScanner

// Shared listener: type 0 serves the music player, 1 an InMobi player, any other the music service.
class PlayerCompletionListener(val target: Any, val type: Int) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer?) {
        val source = target
        when (type) {
            0 -> {
                val musicPlayer = source as MusicPlayer
                MusicPlayerController.report(5)
                MusicPlayerController.state = 5
                val listener = musicPlayer.completionListener
                if (listener != null) {
                    listener.onCompletion(musicPlayer.mediaPlayer)
                }
            }
            1 -> l9_2.a(source as l9_2, player)
            else -> {
                val service = source as MusicService
                val binder = service.player
                // A null result means there is no next song, so playback stops at state 0.
                val item = MediaScanner.nextSong(MusicBinder.currentItem)
                if (item != null) {
                    binder.play(item, 7)
                } else {
                    MusicPlayerController.report(0)
                    MusicPlayerController.state = 0
                }
                val playing = MusicService.playingState
                playing.value = true
            }
        }
    }
}
