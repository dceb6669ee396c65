package thumbnail

import android.view.View
import android.widget.ImageView
import coil.request.ErrorResult
import coil.request.ImageRequest

/**
 * Watches the loading of a video's first frame into [imageView] (variant view 0 of
 * weightloss...view.ActionVideoView): when no frame can be read the thumbnail view is hidden, so the view under it shows.
 */
class ThumbnailListener(private val imageView: ImageView) : ImageRequest.Listener {
    override fun onError(request: ImageRequest, result: ErrorResult) {
        imageView.visibility = View.GONE
    }
}
