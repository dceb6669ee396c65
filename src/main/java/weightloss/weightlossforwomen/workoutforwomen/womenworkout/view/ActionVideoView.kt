package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import actionvideo.BaseActionVideoView
import android.content.Context
import android.graphics.Bitmap
import android.support.v4.media.session.b_2
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.data.vo.ActionFrames
import androidx.recyclerview.widget.AsyncListUtil.ViewCallback
import decoding.VideoThumbnailDecoder
import helpers.RequestHelpers
import loader.ImageLoaderBuilder
import pipeline.ImageComponents
import pipeline.ImagePipeline
import request.ImageRequestBuilder
import targets.ImageTarget
import tasks.ViewTask
import thumbnail.ThumbnailListener
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class ActionVideoView(context: Context,
                      private val variant: Int
) : BaseActionVideoView(context)
{
    // loader whose only extra component is the video thumbnail decoder
    private val videoLoader: ImagePipeline = ImageLoaderBuilder(context).apply {
        val decoders = ArrayList<Any>()
        decoders.add(VideoThumbnailDecoder())
        components = ImageComponents(
            b_2.Y(ArrayList<Any>()),
            b_2.Y(ArrayList<Any>()),
            b_2.Y(ArrayList<Any>()),
            b_2.Y(ArrayList<Any>()),
            b_2.Y(decoders)
        )
    }.build()

    override fun pickFrames(actionFrames: ActionFrames): ActionFrames? {
        return if (variant == 0) {
            if (actionFrames.type != 3) {
                actionFrames.downloadedActionFramesMap[3]
            } else actionFrames
        } else if (variant == 1) {
            if (actionFrames.type != 7) {
                actionFrames.downloadedActionFramesMap[7]
            } else actionFrames
        } else {
            if (actionFrames.type != 8) {
                actionFrames.downloadedActionFramesMap[8]
            } else actionFrames
        }
    }

    override fun extractFrame(videoFilePath: String, useCache: Boolean): Bitmap? = null

    override fun getLayoutId() = if (variant == 1) {
        R.layout.layout_action_video_view_autofit
    } else if (variant == 2) {
        R.layout.layout_action_video_view_autofit
    } else {
        R.layout.layout_action_video_view_autofit
    }

    override fun layoutViews() {
        // no variant needs extra layout work
    }

    override fun showThumbnail(loading: Boolean, bitmap: Bitmap?, imageView: ImageView?, videoFilePath: String) {
        if (variant == 0) {
            if (!loading) {
                imageView?.visibility = View.VISIBLE
                if (imageView != null) {
                    ImageRequestBuilder(imageView.context).apply {
                        data = videoFilePath
                        target = ImageTarget(imageView)
                        placeholder = null
                        error = null
                        placeholderResId = 0
                        RequestHelpers.configure(this)
                        listener = ThumbnailListener(imageView)
                    }.build().apply {
                        videoLoader.enqueue(this)
                    }
                }
            }
        } else if (variant == 1) {
            if (!loading) {
                imageView?.visibility = View.VISIBLE
                if (imageView != null) {
                    ImageRequestBuilder(imageView.context).apply {
                        data = videoFilePath
                        target = ImageTarget(imageView)
                        placeholder = null
                        error = null
                        placeholderResId = 0
                        RequestHelpers.configure(this)
                        listener = ViewCallback(imageView, 20)
                    }.build().apply {
                        videoLoader.enqueue(this)
                    }
                }
            }
        } else {
            if (!loading) {
                imageView?.visibility = View.VISIBLE
                if (imageView != null) {
                    ImageRequestBuilder(imageView.context).apply {
                        data = videoFilePath
                        target = ImageTarget(imageView)
                        placeholder = null
                        error = null
                        placeholderResId = 0
                        RequestHelpers.configure(this)
                        listener = ViewTask(imageView, 13)
                    }.build().apply {
                        videoLoader.enqueue(this)
                    }
                }
            }
        }
    }
}
