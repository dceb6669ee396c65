package musicui

import android.view.View
import model.MusicItem

/** Taps on the music screen's player panel (app.media.music.view.MusicPlayView), with the track it shows. */
interface MusicPlayListener {
    fun onMusicPlayStopClick(view: View, item: MusicItem)
    fun onMusicPlayCloseClick(view: View)
    fun onMusicPlayPreviousClick(view: View, item: MusicItem)
    fun onMusicPlayNextClick(view: View, item: MusicItem)
    fun onMusicPlayLoopStyleChangedClick(view: View, item: MusicItem)
    fun onMusicPlayControlClick(view: View, item: MusicItem)
}
