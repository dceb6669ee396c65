package app.actionvideo

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.view.View

/**
 * Fades the loading cover off the exercise video when its first frame renders (MEDIA_INFO_VIDEO_RENDERING_START);
 * the exercise-video role (mode 0) of the listener grab-bag VideoInfoListener. While the failure image shows the
 * cover fades at once, else a moment later.
 */
class RenderStartListener(val target: Any, val id: Int) : MediaPlayer.OnInfoListener {
    override fun onInfo(mediaPlayer: MediaPlayer?, what: Int, extra: Int): Boolean {
        val view = target as ActionVideoView
        val started = what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START
        if (started) {
            if (view.frameView?.visibility == View.VISIBLE) {
                view.overlayView?.animate()?.alpha(0f)?.setDuration(200)?.start()
            } else {
                Looper.myLooper()?.let { Handler(it).postDelayed({ view.overlayView?.animate()?.alpha(0f)?.setDuration(200)?.start() }, 100) }
            }
        }
        return started
    }
}
