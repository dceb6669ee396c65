package musicpage

import android.app.Activity
import android.content.Intent
import app.media.music.activity.MusicLocalListActivity
import music.listeners.EmptyClickListener

/** The empty music list: its import button and its tips' link both open the picker of the device's music. */
class MusicListEmptyClickListener(private val activity: Activity) : EmptyClickListener {
    override fun onImportClicked() {
        activity.startActivity(Intent(activity, MusicLocalListActivity::class.java))
    }

    override fun onToDownloadClicked() = onImportClicked()
}
