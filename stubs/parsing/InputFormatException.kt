package parsing

import java.io.IOException

/** Stands for media3's ParserException (here: no extractor could read the stream). */
class InputFormatException(
    message: String?,
    cause: Throwable?,
    @JvmField val contentIsMalformed: Boolean,
    @JvmField val dataType: Int
) : IOException(message, cause)
