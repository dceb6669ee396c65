/*
 * A FrameLayout that hosts an ActionPlayer, which every method treats as an ActionVideoView.
 * Assigning the player inflates its layout, hands the child views to the video object and adds the
 * layout here. Loading frames posts a VideoLoadTask, and position and duration fall back to 0 when
 * no player or view exists.
 */
package androidx.appcompat.widget.actionplayview

import android.content.Context
import android.media.MediaMetadataRetriever
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.data.vo.ActionFrames
import app.actionvideo.ActionVideoView
import app.actionvideo.VideoLoadTask
import app.player.callback.MultiplexHandler
import app.player2.ActionPlayer
import app.player2.StyleableIds
import java.io.IOException
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class ActionPlayView(context: Context, attributeSet: AttributeSet?): FrameLayout(context, attributeSet) {

    /** Sets [player] (the name the pages call). */
    fun setPlayer(value: ActionPlayer?) {
        player = value
    }

    var player: ActionPlayer? = null
        /**
         * The video is linked back to this view first, because the final addView goes through
         * video.actionPlayView. Each non-null assignment inflates and adds one more layout, while
         * null only clears the field.
         */
        @JvmName("assignPlayer") set(value) {
            field = value
            field?.let {
                val video = it as ActionVideoView
                video.actionPlayView = this
                val inflate = LayoutInflater.from(video.context).inflate(video.getLayoutId(), null)
                video.videoView = inflate.findViewById(R.id.video_view)
                video.thumbView = inflate.findViewById(R.id.view_place_holder)
                video.frameView = inflate.findViewById(R.id.iv_fail_img)
                video.loadingView = inflate.findViewById(R.id.action_loading_view)
                video.posterView = inflate.findViewById(R.id.view_mask)
                video.actionPlayView?.addView(inflate)
            }
        }

    var show2DWatermark = true

    init {
        context.obtainStyledAttributes(attributeSet, StyleableIds.styleableAttrs).run {
            // Reads index 0 of StyleableIds.styleableAttrs and defaults to true when the attribute
            // is unset.
            show2DWatermark = getBoolean(0, true)
        }
    }

    fun setPlayGender(isMale: Boolean){

    }

    fun setPlaySpeed(volume: Float){

    }

    /** [release] under the name the info page calls. */
    fun a() = release()

    fun release(){
        // Does nothing when no player is set.
        player?.reset()
    }

    /** [loadActionFrames] under the name the Java pages call. */
    fun b(actionFrames: ActionFrames?) = loadActionFrames(actionFrames)

    fun loadActionFrames(actionFrames: ActionFrames?){
        player?.run {
            val video = this as ActionVideoView
            actionFrames?.let {
                // Nothing is loaded when pickFrames returns null.
                val loadActionVideo = video.pickFrames(it)
                loadActionVideo?.let { path ->
                    val videoListener = MultiplexHandler(video, 24)
                    // post queues the task on this view's UI thread, so loading starts after this
                    // call returns.
                    video.actionPlayView?.post(
                        VideoLoadTask(video, path, videoListener, 0)
                    )
                }
            }
        }
    }

    fun getCurrentPosition():Int {
        player?.let {
            val video = it as ActionVideoView
            // Falls back to 0 when the video has no videoView yet.
            return video.videoView?.currentPosition ?: 0
        }
        return 0
    }

    @Throws(IOException::class)
    fun getDuration() :Long{
        var duration = 0L
        player?.let {
            val video = it as ActionVideoView
            val retriever = MediaMetadataRetriever()
            try {
                // Duration metadata comes back as milliseconds in a string. Any failure is logged
                // and leaves 0, and finally releases the retriever in every case.
                retriever.setDataSource(video.videoView?.uri?.path)
                val value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) ?: "0"
                duration = value.toLong()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                retriever.release()
            }
        }
        return duration
    }

}
