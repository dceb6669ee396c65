package media

import android.net.Uri
import outputs.ExtractorSink
import sources.DataReader

/** Stands for media3's ExtractorsFactory: the extractors to try on a stream. */
fun interface ExtractorSource {
    fun create(uri: Uri, responseHeaders: Map<*, *>): List<MediaExtractor>
}

/** Stands for media3's Extractor. */
interface MediaExtractor {
    fun sniff(input: InputCursor): Boolean

    fun sniffFailureDetails(): Any?

    fun init(output: ExtractorSink)
}

/** Stands for media3's DefaultExtractorInput: a read position over a data reader, with a peek position. */
class InputCursor(@JvmField val reader: DataReader, @JvmField var position: Long, @JvmField val length: Long) {
    @JvmField var peekPosition: Int = 0
}
