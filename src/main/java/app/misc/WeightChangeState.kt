package app.misc

import android.media.MediaDataSource
import java.nio.ByteBuffer

/** A media source read from the bytes of [buffer] (for a retriever pointed at an in-memory video). */
class WeightChangeState(private val buffer: ByteBuffer) : MediaDataSource() {
    override fun readAt(position: Long, bytes: ByteArray, offset: Int, size: Int): Int {
        if (position >= buffer.limit()) return -1
        buffer.position(position.toInt())
        val count = minOf(size, buffer.remaining())
        buffer.get(bytes, offset, count)
        return count
    }

    override fun getSize(): Long = buffer.limit().toLong()

    override fun close() {}
}
