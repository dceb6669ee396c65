package app.video

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.VideoView
import app.context.AppContextHolder
import java.io.File
import player.PlayerListener

/**
 * Plays an exercise's video on the info screen: the copy cached on this device when there is one
 * ([getLocalVideoPath]), else the exercise's video address, looping in a VideoView laid into the page's frame.
 */
class ActionVideoPlayer(
    private val context: Context,
    val actionId: Int,
    val videoUrl: String,
    val tag: String,
) {
    var videoView: VideoView? = null
        private set

    /**
     * Puts the video into [container] and starts it; nothing to play leaves the container as it is. [listener] is
     * told when the video can't be played.
     */
    fun attach(container: ViewGroup, listener: PlayerListener?) {
        val source = getLocalVideoPath(actionId)?.takeIf { it.isNotEmpty() } ?: videoUrl
        if (source.isEmpty()) return
        val view = VideoView(context)
        container.addView(view, FrameLayout.LayoutParams(-1, -1, Gravity.CENTER))
        view.setOnPreparedListener { it.isLooping = true; view.start() }
        view.setOnErrorListener { _, _, _ -> listener?.releasePlayer(); true }
        view.setVideoPath(source)
        view.start()
        videoView = view
    }

    fun play() {
        videoView?.start()
    }

    fun pause() {
        videoView?.pause()
    }

    fun stop() {
        videoView?.stopPlayback()
    }

    /** Stops the video and takes it off its page. */
    fun release() {
        val view = videoView ?: return
        view.stopPlayback()
        (view.parent as? ViewGroup)?.removeView(view)
        videoView = null
    }

    companion object {
        /**
         * The exercise's video as the video loader caches it ("<files>/exercise_liveaction_cache_man|woman/
         * <id>_video.mp4"), when that file is there and not empty; else null.
         */
        @JvmStatic
        fun getLocalVideoPath(actionId: Int): String? {
            val filesDir = AppContextHolder.getContext().filesDir
            for (folder in listOf("_cache_man", "_cache_woman")) {
                val file = File("$filesDir${File.separator}exercise_liveaction$folder/${actionId}_video.mp4")
                if (file.exists() && file.length() != 0L) return file.absolutePath
            }
            return null
        }
    }
}
