/*
 * Base view for one exercise clip that stacks a video view, frame, poster, thumbnail image and
 * overlay inside an ActionPlayer, with subclasses choosing the frame set. ActionTask job 0 uses
 * these fields to pick poster or thumbnail and start the video, and the prepared and info
 * listeners then fade the overlay once rendering starts. reset returns to the poster state,
 * releases a playing player and recycles the thumbnail.
 */
package app.actionvideo

import android.content.Context
import android.graphics.Bitmap
import android.media.AudioManager
import android.media.MediaMetadataRetriever
import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.actionplayview.ActionPlayView
import androidx.appcompat.widget.videoplayer.TextureVideoView
import androidx.lifecycle.data.vo.ActionFrames
import app.player2.ActionPlayer
import media.RetrieverCompat
import java.io.File
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

abstract class ActionVideoView constructor(context: Context) : ActionPlayer(context) {

    open var videoView: TextureVideoView? = null
    open var actionPlayView: ActionPlayView? = null
    open var thumbView: ImageView? = null
    open var frameView: ImageView? = null
    open var posterView: View? = null
    open var thumbnail: Bitmap? = null

    override fun reset(){
        posterView?.visibility = View.VISIBLE
        posterView?.alpha = 1f
        overlayView?.visibility = View.GONE
        thumbView?.alpha = 1f
        // The player held in d is stopped and released only while the video reports playing; a
        // paused view keeps its player.
        if(videoView?.isPlaying==true) {
            // Release the playing media player and give up audio focus
            val textureView = videoView
            if (textureView != null) {
                val mediaPlayer = textureView.d
                if (mediaPlayer != null) {
                    mediaPlayer.stop()
                    textureView.d.release()
                    textureView.d = null
                    textureView.b = 0
                    textureView.c = 0
                    (textureView.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).abandonAudioFocus(null)
                }
            }
        }
        // After recycling, thumbView is cleared so it no longer refers to the recycled bitmap.
        if (thumbnail != null){
            if(!thumbnail!!.isRecycled){
                thumbnail!!.recycle()
                thumbnail=null
                thumbView?.setImageBitmap(null)

            }
        }
    }

    open fun getLayoutId(): Int {
        return R.layout.layout_action_video_view
    }
    abstract fun pickFrames(actionFrames: ActionFrames): ActionFrames?

    open fun hasVideoFile(context: Context, actionFrames: ActionFrames, isMan: Boolean): Boolean {
        // True when the frames are not from a download, or when the file chosen by isMan exists
        // and is not empty; a downloaded set with a missing or zero-length file gives false.
        return !actionFrames.isFromDownload || !File(if(isMan) actionFrames.manPath else actionFrames.womanPath).let {
            !it.exists() || it.length() == 0L
        }
    }

    open fun extractFrame(videoFilePath: String, skipFrameExt: Boolean): Bitmap? {
        if (skipFrameExt) return null
        var frame: Bitmap? = null
        try {
            val metadataRetriever = MediaMetadataRetriever()
            metadataRetriever.setDataSource(videoFilePath)
            // From API 28 RetrieverCompat supplies the frame; older releases take the sync frame
            // closest to 1 microsecond, and any failure yields null.
            frame = if (Build.VERSION.SDK_INT >= 28) {
                RetrieverCompat.getFrame(metadataRetriever)
            } else {
                metadataRetriever.getFrameAtTime(1L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
            }
            metadataRetriever.release()
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return frame
    }

    open fun layoutViews() {
        val videoContainer =actionPlayView
        if (videoContainer != null) {
            val height = videoContainer.height
            // Width follows a 1624:750 ratio of the container height
            val layoutParams = FrameLayout.LayoutParams(height * 1624 / 750, height)
            layoutParams.gravity = Gravity.CENTER
            this.videoView?.layoutParams = layoutParams
            this.frameView?.layoutParams = layoutParams
            this.posterView?.layoutParams = layoutParams
            this.thumbView?.layoutParams = layoutParams
        }
    }

    open fun showThumbnail(skipFrameExt: Boolean,
                           thumbnail: Bitmap?,
                           thumbView: ImageView?,
                           videoFilePath: String){
        // A null or already recycled bitmap leaves thumbView untouched.
        if(thumbnail!=null&&!thumbnail.isRecycled){
            thumbView?.setImageBitmap(thumbnail)
            thumbView?.visibility= View.VISIBLE
        }
    }
}
