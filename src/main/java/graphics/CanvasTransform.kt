package graphics

import app.action.BaseInfoFragment
import player.PlayerListener

/**
 * The debug info page's video listener (kind 3, app.ui4.ActionPageChangeListener kind 1): when the video can't be
 * played the page lets its player go, so the next visit to the video page makes a new one.
 */
class CanvasTransform(val target: Any, val kind: Int) : PlayerListener {
    override fun releasePlayer() {
        val fragment = target as BaseInfoFragment
        fragment.videoPlayer?.release()
        fragment.videoPlayer = null
    }
}
