package musicpage

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import app.media.music.activity.MusicLocalListActivity
import kotlinx.coroutines.launch
import musiclist.SelectionTask

/** The music picker's "Add (n)" button (`ActionHandler` kind 10): with tracks picked, runs the add step. */
class AddMusicClick(private val activity: MusicLocalListActivity, val kind: Int) : (AppCompatTextView) -> Unit {
    override fun invoke(p: AppCompatTextView) {
        // With nothing selected the click does nothing. The task runs in the activity's
        // lifecycleScope, so it is cancelled when that lifecycle is destroyed.
        if (!activity.selectedItems.isEmpty()) {
            activity.lifecycleScope.launch(block = SelectionTask(activity, null))
        }
    }
}
