package itemclicks

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.dispatch2.AlphaUpdater
import app.media.music.activity.MusicActivity
import app.media.music.view.MusicListItemNormalView
import app.music.dialog.MusicOperationPopup
import app.player.callback.MultiplexHandler
import kotlinx.coroutines.launch
import model.MusicItem
import musicui.insertAndRemoveMusicItem
import musicui.stopCurrentMusicPlaybackForItem

/**
 * A music row's menu dot: opens the track's popup (move to the top, offered below the first row; remove). Moving
 * puts the row first and stamps the track's time; removing drops it from the saved list and stops it if it plays.
 */
class SelectionClickListener(
    private val handler: MultiplexHandler?,
    private val row: MusicListItemNormalView,
    private val item: MusicItem,
    private val position: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val activity = handler?.target as? MusicActivity ?: return
        val popup = MusicOperationPopup(activity, position != 0)
        popup.callback = AlphaUpdater { action ->
            activity.lifecycleScope.launch {
                when (action) {
                    1 -> insertAndRemoveMusicItem(activity, position, item)
                    2 -> stopCurrentMusicPlaybackForItem(activity, item)
                }
            }
        }
        activity.dialog = popup
        popup.showAsDropDown(view)
    }
}
