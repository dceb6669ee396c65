package media

import android.media.MediaMetadataRetriever

/** Points a [MediaMetadataRetriever] at a video source of the kind the initializer knows (file, descriptor, ...). */
interface RetrieverInitializer {
    fun setRetrieverSource(retriever: MediaMetadataRetriever, source: Any)
}
