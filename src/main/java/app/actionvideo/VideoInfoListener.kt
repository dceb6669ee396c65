/*
 * Info listener whose id picks its target: 0 handles rendering start for an ActionVideoView, 1
 * consumes every event for a MusicPlayer, and others delegate to l9_2.b.
 */
package app.actionvideo

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.inmobi.media.l9_2
import nc.MusicPlayer
import tasks.MultiplexRunnable

class VideoInfoListener(val target:Any, val id: Int): MediaPlayer.OnInfoListener {

    override fun onInfo(mediaPlayer: MediaPlayer?, what: Int, extra: Int): Boolean {
        when(id)
        {
            0->{
                val activity=target as ActionVideoView

                Log.e("--video--", "-MEDIA_INFO_VIDEO_RENDERING_START-")
                // Only code 3, named in the log, counts as handled: with the frame view shown the
                // overlay fades over 200 ms, otherwise MultiplexRunnable 23 runs 100 ms later, and
                // not at all on a thread without a looper.
                val value = (what == 3)
                if (value) {
                    if (activity.frameView?.visibility == View.VISIBLE) {
                        activity.overlayView?.animate()?.alpha(0f)?.setDuration(200)?.start()
                    } else {
                        val looper = Looper.myLooper()
                        if (looper != null) {
                            Handler(looper).postDelayed(MultiplexRunnable(activity, 23), 100)
                        }
                    }
                }
                return value
            }
            1->{
                target as MusicPlayer
                return true
            }
            else-> return l9_2.b(target as l9_2,mediaPlayer,what,extra)
        }
    }
}
