package musicui

import androidx.lifecycle.lifecycleScope
import app.media.music.activity.MusicLocalListActivity
import kotlinx.coroutines.launch

/** The empty list's link asks for the audio permission (while the picker is resumed) and then loads the tracks. */
class LocalListEmptyClickListener(val activity: MusicLocalListActivity) : MusicSelectListEmptyClickListener {
    override fun onMusicSelectListEmptyAddClick() {
        activity.lifecycleScope.launch { collectLocalMusicLifecycleAwareFlow(activity) }
    }
}
