/*
 * Adapts a no-argument callback to MessageHandler; every kind invokes the callback the same way,
 * and the message itself is ignored.
 */
package app.events

import app.messaging.MessageHandler

class CallbackInvoker(val callback: () -> Any?, val kind: Int) :
    MessageHandler {

    override fun handleMessage(message: Any?) {
        when (kind) {
            0 -> callback.invoke()
            1 -> callback.invoke()
            2 -> callback.invoke()
            3 -> callback.invoke()
            4 -> callback.invoke()
            else -> callback.invoke()
        }
    }
}
