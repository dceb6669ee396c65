package tasks

import app.actionvideo.ActionVideoView

/**
 * The runnable that the first commit builds with a kind number (`MultiplexRunnable(target, kind)`); only the kind its
 * callers use is here. Kind 23 (app.actionvideo.VideoInfoListener): the exercise video's first frame has rendered,
 * so its loading cover fades out.
 */
class MultiplexRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            23 -> (target as ActionVideoView).overlayView?.animate()?.alpha(0f)?.setDuration(200)?.start()
        }
    }
}
