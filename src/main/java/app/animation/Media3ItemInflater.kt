/*
 * Builds a VideoPlayerBinding from the media3 layout. It inflates the layout, optionally attaches
 * it to the parent and then looks up the preview image and the player view. If either child is
 * missing it throws instead of returning a partial binding.
 */
package app.animation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.media3.ui.PlayerView
import app.binding.VideoPlayerBinding
import kotlin.jvm.functions.Function3
import finder.ViewFinder
import com.bumptech.glide.c_2
import kotlin.jvm.internal.FunctionReferenceImpl
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** Function reference that inflates the media3 layout into a [VideoPlayerBinding]. */
object Media3ItemInflater : FunctionReferenceImpl(3, VideoPlayerBinding::class.java, c_2.o("", ""), c_2.o("", ""), 0),
    Function3<LayoutInflater, ViewGroup?, Boolean, Any?> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): VideoPlayerBinding {
        // The view is inflated detached and added by hand afterwards. If attachToParent is true
        // and parent is null, the !! throws NullPointerException.
        val view = inflater.inflate(R.layout.layout_media3, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        // Tracks the child that is looked up, so a missing one can be named in the error
        var id = R.id.iv_video_preview
        val previewView = ViewFinder.findChildView(R.id.iv_video_preview, view) as AppCompatImageView?
        if (previewView != null) {
            // Changed before the second lookup, so the error names the player view when only that
            // child is missing.
            id = R.id.play_view
            val playerView = ViewFinder.findChildView(R.id.play_view, view) as PlayerView?
            if (playerView != null) {
                return VideoPlayerBinding(view as FrameLayout, previewView, playerView)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        // The view's full resource name is added to the end of the exception message.
        throw NullPointerException(c_2.o("", "") + resourceName)
    }
}
