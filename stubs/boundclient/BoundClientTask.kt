package boundclient

import app.ui4.ServiceConnectionImpl

/** Stands for Play Core app-update's disconnected step (internal zzu; [kind] 1): the client lets the binder go. */
class BoundClientTask(private val connection: ServiceConnectionImpl, private val kind: Int) : Runnable {
    override fun run() {
        (connection.target as BoundServiceClient).service = null
    }
}
