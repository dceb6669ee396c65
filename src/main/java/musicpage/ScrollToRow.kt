package musicpage

import app.media.music.activity.MusicActivity

/** Scrolls the music screen's list smoothly to row [position] (posted after the last row changed). */
class ScrollToRow(private val activity: MusicActivity, private val position: Int, val kind: Int) : Runnable {
    override fun run() {
        activity.binding.recyclerView.smoothScrollToPosition(position)
    }
}
