package support

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Whether this device can show the app's reminders (its notifications are allowed). */
object ActionHelper {
    @JvmStatic
    fun isSupported(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
