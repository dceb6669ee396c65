// Stand-in for androidx.webkit's WebMessageCompat (not served by Maven Central), under the name the code imports:
// a message posted from a page's script, as text or as bytes.
package messages

class MessagePayload private constructor(val data: String?, val arrayBuffer: ByteArray?) {
    constructor(data: String?) : this(data, null)

    constructor(arrayBuffer: ByteArray) : this(null, arrayBuffer)
}
