package streams

import java.io.FilterInputStream
import java.io.InputStream

/** A plain pass-through around a file stream being copied; [mode] names the caller (2: the video cache copy). */
class StreamWrapper(input: InputStream, val mode: Int) : FilterInputStream(input)
