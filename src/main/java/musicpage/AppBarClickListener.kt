package musicpage

import android.app.Activity
import app.media.music.activity.MusicActivity
import app.media.music.view.MusicCommonAppBar
import app.music.dialog.MusicSettingsDialog
import app.music.player.PlayerCallback

/** The music screen's app bar: its back area closes the screen; its right-hand text opens the music settings sheet. */
class AppBarClickListener(private val activity: Activity) : music.listeners.AppBarClickListener {
    override fun onBackClicked(view: MusicCommonAppBar) = activity.finish()

    override fun onRightClicked(view: MusicCommonAppBar) {
        val screen = activity as? MusicActivity ?: return
        val dialog = MusicSettingsDialog(screen)
        screen.mediaPlayer?.let { dialog.player = PlayerCallback(it.service) }
        screen.popup = dialog
        dialog.show()
    }
}
