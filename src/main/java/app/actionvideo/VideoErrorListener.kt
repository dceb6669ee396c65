/*
 * Error listener that, only for extra code -5001, posts a VideoLoadTask with 0 for the same view,
 * frames and callback; returning false lets the player report completion.
 */
package app.actionvideo

import android.media.MediaPlayer
import androidx.lifecycle.data.vo.ActionFrames
import app.player.callback.MultiplexHandler

class VideoErrorListener(val videoView: ActionVideoView,
                         val actionFrames: ActionFrames,
                         val callback: MultiplexHandler?
                         ) : MediaPlayer.OnErrorListener{

    override fun onError(mediaPlayer: MediaPlayer?, what: Int, extra: Int): Boolean {
        if (extra == -5001) {
            videoView.actionPlayView?.post(VideoLoadTask(videoView,actionFrames,callback,0))
        }
        return false
    }
}
