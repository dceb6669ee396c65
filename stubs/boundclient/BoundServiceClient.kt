package boundclient

import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log

/**
 * Stands for Play Core app-update's internal service client (com.google.android.play.core.appupdate.internal.zzx,
 * whose logger and binder are package-private there): the logger and handler that app.ui4.ServiceConnectionImpl
 * (kind 4) posts its connection steps to, and the binder those steps keep. Play's service is absent here: nothing
 * binds it.
 */
class BoundServiceClient(private val handler: Handler = Handler(Looper.getMainLooper())) {
    val logger = Logger()

    /** The connected service's binder, null while disconnected. */
    var service: IBinder? = null

    fun handler(): Handler = handler

    /** Play Core's info-level log (tag PlayCore). */
    class Logger {
        fun info(format: String, vararg args: Any?): Int =
            if (Log.isLoggable("PlayCore", Log.INFO)) Log.i("PlayCore", String.format(format, *args)) else 0
    }
}
