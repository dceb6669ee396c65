package musicpage

import android.app.Activity
import app.media.music.view.MusicCommonAppBar

/** The music screen's app bar: its back area closes the screen. */
class AppBarClickListener(private val activity: Activity) : music.listeners.AppBarClickListener {
    override fun onBackClicked(view: MusicCommonAppBar) = activity.finish()
}
