package app.player2

import android.content.Context
import android.view.View

/**
 * What an exercise animation view ([androidx.appcompat.widget.actionplayview.ActionPlayView]) plays through:
 * the player (the video one is app.actionvideo.ActionVideoView) keeps the views it draws into and is reset
 * when the exercise changes or the page goes away.
 */
abstract class ActionPlayer(val context: Context) {
    /** The loading indicator laid over the video until its first frame shows. */
    var loadingView: View? = null

    /** Laid over the video while it loads; hidden when the first frame renders. */
    open val overlayView: View? get() = loadingView

    /** Shown when the exercise has no video file. */
    open var placeholderView: View? = null

    /** Stops what plays and puts the views back to their start. */
    open fun reset() {
        overlayView?.visibility = View.VISIBLE
    }
}
