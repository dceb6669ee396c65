package handler

import android.os.Handler
import android.os.Message

/**
 * The main-thread handler's callback, its work picked by [kind]. Kind 1 runs the task that
 * app.tasks.ConfigFetcher.runOrPost posted as message 1.
 */
class MessageCallback(@JvmField val kind: Int) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        if (kind == 1 && msg.what == 1) {
            (msg.obj as Runnable).run()
            return true
        }
        return false
    }
}
