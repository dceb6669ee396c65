package boundclient

import android.os.IBinder
import app.ui4.ServiceConnectionImpl

/** Stands for Play Core app-update's connected step (internal zzt): the client keeps the connected binder. */
class BoundConnectedTask(private val connection: ServiceConnectionImpl, private val service: IBinder?) : Runnable {
    override fun run() {
        (connection.target as BoundServiceClient).service = service
    }
}
