package music

import android.net.Uri
import android.os.Binder
import app.media.music.service.MusicService
import app.music.MusicSettings
import mediascan.MediaScanner
import model.MusicItem
import nc.MusicPlayer
import nc.MusicPlayerController
import ng.PlayState

/**
 * What binding [MusicService] hands out: its [player] and the calls that pick, start and pause a track.
 */
class MusicBinder(val service: MusicService) : Binder() {
    @JvmField
    val player = MusicPlayer(service)

    val musicPlayer: MusicPlayer
        get() = player

    /** The player under the name the music settings sheet reads. */
    val audio: MusicPlayer
        get() = player

    /** Plays [item] from its start; [reason] is kept in [PlayState] (3 picked on screen, 7 next after one ended). */
    fun play(item: MusicItem, reason: Int) {
        PlayState.state = reason
        previousItem = currentItem
        currentItem = item
        val mediaPlayer = player.mediaPlayer ?: return
        try {
            player.timer.cancelTimer()
            mediaPlayer.reset()
            MusicPlayerController.report(0)
            val uri = Uri.parse(item.path)
            player.sourceUri = uri
            mediaPlayer.setDataSource(service, uri)
            MusicPlayerController.report(1)
            mediaPlayer.prepareAsync()
            MusicSettings.lastPlayMusicUri = item.path ?: ""
        } catch (e: Exception) {
            MusicPlayerController.report(-1)
            MusicPlayerController.state = -1
            return
        }
        // Sets the wanted state to 3, so the prepared listener starts it.
        player.start()
    }

    /** Resumes a paused track, or starts the current one (else the first of the playlist). */
    fun play() {
        val current = currentItem
        if (current != null && MusicPlayerController.isPaused()) {
            PlayState.state = 6
            player.start()
            return
        }
        val item = current ?: MediaScanner.nextSong(null) ?: return
        play(item, 6)
    }

    fun pause() {
        player.pause()
    }

    /** Plays the current track again from its start (loop one). */
    fun replay() {
        player.seekTo(0)
        player.start()
    }

    companion object {
        @JvmStatic
        var currentItem: MusicItem? = null

        @JvmStatic
        var previousItem: MusicItem? = null
    }
}
