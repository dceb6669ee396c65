/*
 * Encodes a value as a one-element JSON array in UTF-8 and decodes such a buffer back to its
 * single element.
 */
package app.messaging

import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets

/** The analytics channel's codec: a message is JSON text in UTF-8 (lists become arrays, maps objects). */
class MessageClient : MessageCodec {
    override fun encodeMessage(obj: Any?): ByteBuffer? {
        if (obj == null) return null
        // Wrapping in an array lets a bare scalar travel as valid JSON: 5 becomes the text [5].
        val text = JSONArray().put(JSONObject.wrap(obj)).toString()
        val bytes = text.toByteArray(StandardCharsets.UTF_8)
        return ByteBuffer.allocateDirect(bytes.size).put(bytes).also { it.flip() }
    }

    override fun decodeMessage(byteBuffer: ByteBuffer?): Any? {
        if (byteBuffer == null) return null
        val bytes = ByteArray(byteBuffer.remaining())
        byteBuffer.get(bytes)
        // A payload that is not a JSON array fails the cast; JSON null in the slot decodes to
        // Kotlin null.
        val value = (JSONTokener(String(bytes, StandardCharsets.UTF_8)).nextValue() as JSONArray).opt(0)
        return if (value == JSONObject.NULL) null else value
    }

    companion object {
        private val shared = MessageClient()

        @JvmStatic
        fun getSharedInstance(): MessageClient = shared
    }
}
