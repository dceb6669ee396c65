package music.listeners

import app.media.music.view.MusicCommonAppBar

/** Clicks on a music screen's app bar: its back area and, where shown, its right-hand text. */
fun interface AppBarClickListener {
    fun onBackClicked(view: MusicCommonAppBar)

    fun onRightClicked(view: MusicCommonAppBar) {}
}
