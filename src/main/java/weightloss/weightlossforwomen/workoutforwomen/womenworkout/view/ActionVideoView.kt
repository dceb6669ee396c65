/*
 * Picks which downloaded frame set to show and loads a video thumbnail into an ImageView, with an
 * integer variant (0, 1, or anything else) choosing the frame type and the request listener.
 * Thumbnails never come from extractFrame, which returns null. Instead showThumbnail sends a Coil
 * request for the video file path to videoLoader, a loader built once per view that decodes the
 * file through VideoThumbnailDecoder. Apart from the listener, the three variants build the same
 * request.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import app.actionvideo.ActionVideoView as BaseActionVideoView
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.data.vo.ActionFrames
import callback.ViewCallback
import decoding.VideoThumbnailDecoder
import helpers.RequestHelpers
import coil.ImageLoader.Builder as ImageLoaderBuilder
import coil.ComponentRegistry as ImageComponents
import coil.ImageLoader as ImagePipeline
import coil.request.ImageRequest.Builder as ImageRequestBuilder
import coil.target.ImageViewTarget as ImageTarget
import tasks.ViewTask
import thumbnail.ThumbnailListener
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class ActionVideoView(context: Context,
                      private val variant: Int
) : BaseActionVideoView(context)
{
    // loader whose only extra component is the video thumbnail decoder
    private val videoLoader: ImagePipeline = ImageLoaderBuilder(context).apply {
        // Decoder factories are collected untyped and cast when registered, so any element that is
        // not a coil Decoder.Factory would throw ClassCastException while the loader is being
        // built.
        val decoders = ArrayList<Any>()
        decoders.add(VideoThumbnailDecoder())
        components(ImageComponents.Builder().apply {
            decoders.forEach { add(it as coil.decode.Decoder.Factory) }
        }.build())
    }.build()

    /**
     * Each variant maps to one frame type: 0 to 3, 1 to 7, any other value to 8. A set that
     * already has that type is returned unchanged; otherwise the result is the matching entry of
     * downloadedActionFramesMap, which is null when that type is not in the map. Example: variant
     * 1 given a type-3 set returns downloadedActionFramesMap[7].
     */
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

    /**
     * Returns null for every path and cache flag, so no bitmap is produced here.
     */
    override fun extractFrame(videoFilePath: String, useCache: Boolean): Bitmap? = null

    /**
     * All three branches return the same layout resource.
     */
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

    /**
     * Does nothing while loading is true or when imageView is null. Otherwise the view is made
     * visible and the thumbnail is requested asynchronously. The listener differs by variant:
     * ThumbnailListener for 0, ViewCallback with 20 for 1, and ViewTask with 13 for any other
     * value.
     */
    override fun showThumbnail(loading: Boolean, bitmap: Bitmap?, imageView: ImageView?, videoFilePath: String) {
        if (variant == 0) {
            if (!loading) {
                imageView?.visibility = View.VISIBLE
                if (imageView != null) {
                    ImageRequestBuilder(imageView.context).apply {
                        data(videoFilePath)
                        target(ImageTarget(imageView))
                        placeholder(null as Drawable?)
                        error(null as Drawable?)
                        placeholder(0)
                        // configure runs after the placeholder and error settings, so any of them
                        // it sets again replaces the values above.
                        RequestHelpers.configure(this)
                        listener(ThumbnailListener(imageView))
                    }.build().apply {
                        // enqueue returns at once, and the decoded image reaches the ImageView
                        // through the ImageViewTarget.
                        videoLoader.enqueue(this)
                    }
                }
            }
        } else if (variant == 1) {
            if (!loading) {
                imageView?.visibility = View.VISIBLE
                if (imageView != null) {
                    ImageRequestBuilder(imageView.context).apply {
                        data(videoFilePath)
                        target(ImageTarget(imageView))
                        placeholder(null as Drawable?)
                        error(null as Drawable?)
                        placeholder(0)
                        RequestHelpers.configure(this)
                        listener(ViewCallback(imageView, 20))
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
                        data(videoFilePath)
                        target(ImageTarget(imageView))
                        placeholder(null as Drawable?)
                        error(null as Drawable?)
                        placeholder(0)
                        RequestHelpers.configure(this)
                        listener(ViewTask(imageView, 13))
                    }.build().apply {
                        videoLoader.enqueue(this)
                    }
                }
            }
        }
    }
}
