package musicpage

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.lifecycleScope
import app.media.music.activity.MusicActivity
import app.media.music.service.MusicService
import kotlinx.coroutines.launch
import music.MusicBinder
import musicui.loadMusicList
import musicui.observeMusicPlayerUI
import musicui.observeMusicServiceState
import nc.MusicPlayerController
import ng.PlayState

/**
 * The music screen's connection to the music service: keeps its binder, then publishes the saved music list as the
 * service's playlist and shows it (again on each change) and follows the player's state (the playing row and the player panel).
 */
class MusicServiceConnection(private val activity: MusicActivity, val kind: Int) : ServiceConnection {
    /** The connected service (the music settings sheet sets the playing volume through it). */
    lateinit var host: MusicService

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        val binder = service as? MusicBinder ?: return
        activity.mediaPlayer = binder
        host = binder.service
        MusicPlayerController.player = binder.player
        activity.lifecycleScope.launch {
            loadMusicList(activity)
        }
        activity.lifecycleScope.launch {
            observeMusicServiceState(activity)
        }
        activity.lifecycleScope.launch {
            observeMusicPlayerUI(activity)
        }
        // State 9 (paused by the service) waits for the binder: playback starts again (state 6).
        if (PlayState.state == 9) {
            binder.player.start()
            PlayState.state = 6
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        activity.mediaPlayer = null
    }
}
