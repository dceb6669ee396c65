/*
 * Reads the whole HTTP body into a direct ByteBuffer sized to the bytes buffered after requesting
 * everything, then returns it as an image decode result.
 */
package app.reminder2

import app.image.ByteBufferImage
import app.net.HttpBody
import cache.BodyDecoder
import cache.DecodeResult
import java.nio.ByteBuffer

class BufferedBodyReader(val body: HttpBody) : BodyDecoder {
    override suspend fun readBody(): DecodeResult {
        val source = body.openSource().apply { request(Long.MAX_VALUE) }
        val buffer = ByteBuffer.allocateDirect(source.buffer.size.toInt())
        while (!source.buffer.exhausted()) {
            source.buffer.read(buffer)
        }
        // Switches the buffer from writing to reading so decoding starts at position zero.
        buffer.flip()
        return DecodeResult(ByteBufferImage { buffer }, false)
    }
}
