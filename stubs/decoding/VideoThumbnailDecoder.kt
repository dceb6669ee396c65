// Stands for coil-video's VideoFrameDecoder.Factory (not served here): decodes one frame of a video file into a bitmap
// with Android's MediaMetadataRetriever. Only file sources whose name ends in a video extension are taken.
package decoding

import android.graphics.drawable.BitmapDrawable
import android.media.MediaMetadataRetriever
import coil.ImageLoader
import coil.decode.DecodeResult
import coil.decode.Decoder
import coil.fetch.SourceResult
import coil.request.Options

class VideoThumbnailDecoder : Decoder.Factory {
    override fun create(result: SourceResult, options: Options, imageLoader: ImageLoader): Decoder? {
        val file = runCatching { result.source.file().toFile() }.getOrNull() ?: return null
        if (file.extension.lowercase() !in VIDEO_EXTENSIONS) return null
        return Decoder {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(file.path)
                val micros = options.parameters.value<Long>(FRAME_MICROS) ?: 0L
                val frame = retriever.getFrameAtTime(micros, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                    ?: throw IllegalStateException("no frame in ${file.name}")
                DecodeResult(BitmapDrawable(options.context.resources, frame), false)
            } finally {
                retriever.release()
            }
        }
    }

    companion object {
        /** Request parameter: the time of the frame, in microseconds. */
        const val FRAME_MICROS = "video_frame_micros"

        private val VIDEO_EXTENSIONS = setOf("mp4", "webm", "3gp", "mkv")
    }
}
