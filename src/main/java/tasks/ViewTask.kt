package tasks

import android.view.View
import android.widget.ImageView
import coil.request.ErrorResult
import coil.request.ImageRequest

/**
 * Watches the loading of a video's first frame into [imageView] ([kind] 13: variant view 2 of
 * weightloss...view.ActionVideoView): when no frame can be read the thumbnail view is hidden.
 */
class ViewTask(private val imageView: ImageView, private val kind: Int) : ImageRequest.Listener {
    override fun onError(request: ImageRequest, result: ErrorResult) {
        imageView.visibility = View.GONE
    }
}
