/*
 * Once the clip is prepared it loops, and the info and error listeners are installed on the view's
 * video view, so events before preparation reach neither.
 */
package app.actionvideo

import android.media.MediaPlayer
import androidx.lifecycle.data.vo.ActionFrames
import app.player.callback.MultiplexHandler

class VideoPreparedListener(val videoView: ActionVideoView, val actionFrames: ActionFrames,
                            val callback: MultiplexHandler?
                            ) : MediaPlayer.OnPreparedListener{

    override fun onPrepared(mediaPlayer: MediaPlayer) {
        mediaPlayer.isLooping = true
        videoView.videoView?.setOnInfoListener(VideoInfoListener(videoView, 0))
        videoView.videoView?.setOnErrorListener(VideoErrorListener(videoView,actionFrames,callback))
    }
}
