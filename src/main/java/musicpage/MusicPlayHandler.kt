/*
 * Turns taps on the music screen's player panel into calls on the screen's bound MusicBinder, its
 * shared current and previous tracks, and the loop setting. Taps that need the player do nothing
 * while the screen has no binder.
 */
package musicpage

import android.view.View
import app.media.music.activity.MusicActivity
import app.music.MusicSettings
import mediascan.MediaScanner
import model.MusicItem
import music.MusicBinder
import musicui.MusicPlayListener
import nc.MusicPlayerController

/** The music screen's player panel: play/pause, close (stops), previous, next, loop style, and the track's row. */
class MusicPlayHandler(@JvmField val target: MusicActivity, val kind: Int) : MusicPlayListener {
    override fun onMusicPlayStopClick(view: View, item: MusicItem) {
        val binder = target.mediaPlayer ?: return
        if (MusicPlayerController.isPlaying()) binder.pause() else binder.play()
    }

    override fun onMusicPlayCloseClick(view: View) {
        target.mediaPlayer?.pause()
        // With no current track, the next play tap chooses its track afresh through
        // MediaScanner.nextSong(null).
        MusicBinder.currentItem = null
        target.setPlayViewVisible(false)
    }

    override fun onMusicPlayPreviousClick(view: View, item: MusicItem) {
        val binder = target.mediaPlayer ?: return
        val previous = MusicBinder.previousItem
        // This goes back only to a different track; with no previous track, or the same one, the
        // current track restarts at 0.
        if (previous != null && previous.id != item.id) binder.play(previous, 6) else binder.replay()
    }

    override fun onMusicPlayNextClick(view: View, item: MusicItem) {
        val binder = target.mediaPlayer ?: return
        MediaScanner.nextSong(item)?.let { binder.play(it, 6) }
    }

    /** Loop all -> repeat one -> shuffle -> loop all (the player's next-song choice reads the same setting). */
    override fun onMusicPlayLoopStyleChangedClick(view: View, item: MusicItem) {
        // For example, 2 wraps to 0; the panel is shown again after the change.
        MusicSettings.loopStyle = (MusicSettings.loopStyle + 1) % 3
        target.setPlayViewVisible(true)
    }

    override fun onMusicPlayControlClick(view: View, item: MusicItem) {
        val data = target.binding.recyclerView.innerAdapter.data
        // Rows are matched by database id, so a track missing from the list scrolls nothing.
        val index = data.indexOfFirst { it is MusicItem && it.id == item.id }
        if (index >= 0) target.scrollToItem(index, data.size)
    }
}
