package app.actionvideo

import android.util.Log
import android.view.View
import app.player.callback.MultiplexHandler

/**
 * Runs on the main thread once the exercise video is decoded ([VideoLoadTask]): shows the poster or the first
 * frame, hands the file to the video view and starts it. The video role (mode 0) of the task grab-bag ActionTask;
 * [id] is that mode, [target] the view, [data] the decoded file path, [extra] the ready callback, [flag] "low memory".
 */
class VideoStartTask(val id: Int, val target: Any, val data: Any, val extra: Any?, val flag: Boolean) : Runnable {
    override fun run() {
        val view = target as ActionVideoView
        val path = data as String
        try {
            if (view.frameView?.visibility == View.VISIBLE) {
                view.thumbView?.visibility = View.GONE
                view.posterView?.visibility = View.VISIBLE
                view.posterView?.alpha = 1f
            } else {
                view.showThumbnail(flag, view.thumbnail, view.thumbView, path)
                view.posterView?.visibility = View.GONE
            }
            view.videoView?.setVideoPath(path)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        try {
            val ready = (extra as? MultiplexHandler)?.target as? ActionVideoView ?: return
            val videoView = ready.videoView
            if (videoView != null && !videoView.isPlaying) {
                Log.d("--video--", "-videoView.start-")
                videoView.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
