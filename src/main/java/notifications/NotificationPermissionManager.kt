package notifications

import android.Manifest
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat

/** Asks for the notification permission from a screen: [register] before the screen starts, then [request]. */
class NotificationPermissionManager {
    private var launcher: ActivityResultLauncher<String>? = null
    private var pending: ((Boolean) -> Unit)? = null
    private var activity: ComponentActivity? = null

    fun register(activity: ComponentActivity) {
        this.activity = activity
        launcher = activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            val callback = pending
            pending = null
            callback?.invoke(granted)
        }
    }

    /** Asks the system (Android 13+) and tells [onResult] whether notifications are allowed now. */
    fun request(onResult: (Boolean) -> Unit) {
        val host = activity
        val l = launcher
        if (host == null || l == null || Build.VERSION.SDK_INT < 33) {
            onResult(host != null && NotificationManagerCompat.from(host).areNotificationsEnabled())
            return
        }
        pending = onResult
        l.launch(Manifest.permission.POST_NOTIFICATIONS)
    }
}
