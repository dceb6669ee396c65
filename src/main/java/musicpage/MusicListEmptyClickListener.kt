package musicpage

import android.app.Activity
import android.content.Intent
import app.media.music.activity.MusicActivity
import app.media.music.activity.MusicLocalListActivity
import app.music.dialog.MusicDownloadDialog
import music.listeners.EmptyClickListener

/**
 * The empty music list: its import button opens the picker of the device's music; its tips' download link opens the
 * music download dialog, kept in the music screen's dialog holder (the screen dismisses it when it closes).
 */
class MusicListEmptyClickListener(private val activity: Activity) : EmptyClickListener {
    override fun onImportClicked() {
        activity.startActivity(Intent(activity, MusicLocalListActivity::class.java))
    }

    override fun onToDownloadClicked() {
        val screen = activity as? MusicActivity ?: return
        screen.dialogHolder.dialog = MusicDownloadDialog(screen).also { it.show() }
    }
}
