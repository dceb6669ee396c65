package itemclicks

import android.view.View
import app.media.music.activity.MusicActivity
import app.media.music.view.MusicListItemNormalView
import app.player.callback.MultiplexHandler
import model.MusicItem

/**
 * A music row's menu dot: plays the row's track when it is not the current one, the same as tapping the row
 * (the row's operation popup, app.music.dialog.MusicOperationPopup, is not built here).
 */
class SelectionClickListener(
    private val handler: MultiplexHandler?,
    private val row: MusicListItemNormalView,
    private val item: MusicItem,
    private val position: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val activity = handler?.target as? MusicActivity ?: return
        if (music.MusicBinder.currentItem?.id != item.id) activity.mediaPlayer?.play(item, 3)
    }
}
