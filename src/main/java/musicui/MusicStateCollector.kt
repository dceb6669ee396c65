package musicui

import app.media.music.activity.MusicActivity
import kotlinx.coroutines.flow.FlowCollector
import model.MusicItem
import music.MusicBinder

/**
 * The music screen's collectors: kind 2 shows each published playlist (a cleared one shows nothing new),
 * kind 3 follows the player's state (the playing row and the player panel).
 */
class MusicStateCollector(private val activity: MusicActivity, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 2) {
            @Suppress("UNCHECKED_CAST")
            val list = value as List<MusicItem>? ?: return
            updateMusicListView(activity, list)
        } else {
            activity.refreshCurrentItem()
            activity.setPlayViewVisible(MusicBinder.currentItem != null)
        }
    }
}
