package remoteclient

import app.ui4.ServiceConnectionImpl

/** Stands for that Play Core client's disconnected step ([kind] 1): the client lets the binder go. */
class RemoteClientTask(private val connection: ServiceConnectionImpl, private val kind: Int) : Runnable {
    override fun run() {
        (connection.target as RemoteServiceClient).service = null
    }
}
