package musicpage

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.lifecycleScope
import app.media.music.activity.MusicActivity
import dao.MusicDataRepository
import kotlinx.coroutines.launch
import music.MusicBinder
import musicui.updateMusicListView
import nc.MusicPlayerController
import ng.PlayState

/**
 * The music screen's connection to the music service: keeps its binder, then shows the saved music list (again on
 * each change) and follows the player's state (the playing row and the player panel).
 */
class MusicServiceConnection(private val activity: MusicActivity, val kind: Int) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        val binder = service as? MusicBinder ?: return
        activity.mediaPlayer = binder
        MusicPlayerController.player = binder.player
        activity.lifecycleScope.launch {
            MusicDataRepository.observeAll().collect { updateMusicListView(activity, it) }
        }
        activity.lifecycleScope.launch {
            MusicPlayerController.stateFlow.collect {
                activity.refreshCurrentItem()
                activity.setPlayViewVisible(MusicBinder.currentItem != null)
            }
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
