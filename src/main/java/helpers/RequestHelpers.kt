package helpers

import coil.request.ImageRequest
import decoding.VideoThumbnailDecoder

/** Settings of the video thumbnail requests (weightloss...view.ActionVideoView): the frame is the video's first. */
object RequestHelpers {
    @JvmStatic
    fun configure(builder: ImageRequest.Builder) {
        builder.setParameter(VideoThumbnailDecoder.FRAME_MICROS, 0L)
    }
}
