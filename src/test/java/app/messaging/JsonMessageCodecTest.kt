package app.messaging

import editor.input.IndexedRunnable
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The JSON method codec: a call survives encoding and decoding; replies are the documented arrays; bad input throws. */
@RunWith(RobolectricTestRunner::class)
class JsonMessageCodecTest {
    private val codec = JsonMessageCodec.instance

    private fun text(buffer: java.nio.ByteBuffer) = Utf8Codec.instance.decode(buffer.apply { rewind() })

    @Test
    fun callRoundTripsAndEnvelopesHaveTheirLayout() {
        val call = IndexedRunnable(18, "SystemChrome.setTheme", mapOf("dark" to true, "sizes" to listOf(1, 2)))
        val decoded = codec.decodeMethodCall(codec.encodeMethodCall(call).apply { rewind() })
        assertEquals("SystemChrome.setTheme", decoded.first)
        assertEquals("{\"dark\":true,\"sizes\":[1,2]}", decoded.second.toString())
        assertEquals("[\"ok\"]", text(codec.encodeSuccessEnvelope("ok")))
        assertEquals(JSONArray("[\"error\",\"E1\",null,\"details\"]").toString(), text(codec.encodeErrorEnvelope("E1", "details")))
    }

    @Test
    fun trailingTextOrACallWithoutAMethodIsRejected() {
        assertThrows(IllegalArgumentException::class.java) { codec.decodeMethodCall(Utf8Codec.instance.encode("{\"method\":\"a\"} 1").apply { rewind() }) }
        assertThrows(IllegalArgumentException::class.java) { codec.decodeMethodCall(Utf8Codec.instance.encode("{\"args\":1}").apply { rewind() }) }
    }
}
