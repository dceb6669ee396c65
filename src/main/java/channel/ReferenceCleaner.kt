package channel

import app.messaging.MessageCodec
import app.messaging.MessageHandler
import backend.BackendClient

/** One named message channel over [client]: messages are encoded with [codec], the reply decoded for the handler. */
class ReferenceCleaner(
    private val client: BackendClient,
    private val name: String,
    private val codec: MessageCodec,
    private val taskQueue: Any?
) {
    fun dispatch(message: Any?, handler: MessageHandler?) {
        client.send(name, codec.encodeMessage(message), if (handler == null) null else { reply ->
            handler.handleMessage(if (reply == null) null else codec.decodeMessage(reply))
        })
    }
}
