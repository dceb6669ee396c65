package remoteclient

import android.os.IBinder
import app.ui4.ServiceConnectionImpl

/** Stands for that Play Core client's connected step: the client keeps the connected binder. */
class RemoteConnectedTask(private val connection: ServiceConnectionImpl, private val service: IBinder?) : Runnable {
    override fun run() {
        (connection.target as RemoteServiceClient).service = service
    }
}
