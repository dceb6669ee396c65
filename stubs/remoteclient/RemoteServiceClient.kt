package remoteclient

import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log

/**
 * Stands for a Play Core library's internal service client (one that logs at debug level; its library is not in the build,
 * obfuscated like app-update's internal zzx): the logger and handler that app.ui4.ServiceConnectionImpl
 * (kind 3) posts its connection steps to, and the binder those steps keep. Play's service is absent here: nothing
 * binds it.
 */
class RemoteServiceClient(private val handler: Handler = Handler(Looper.getMainLooper())) {
    val logger = Logger()

    /** The connected service's binder, null while disconnected. */
    var service: IBinder? = null

    fun handler(): Handler = handler

    /** Play Core's debug-level log (tag PlayCore). */
    class Logger {
        fun debug(format: String, vararg args: Any?): Int =
            if (Log.isLoggable("PlayCore", Log.DEBUG)) Log.d("PlayCore", String.format(format, *args)) else 0
    }
}
