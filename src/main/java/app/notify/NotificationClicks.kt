package app.notify

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.util.Log

/**
 * The notification-click role of the com.facebook.applinks.b_2 grab-bag: when the app is opened from a
 * rule notification, the notification is cancelled, the click is reported, and which notification it was
 * is kept for the events logged later in this process.
 */
object NotificationClicks {
    @JvmField var notificationId = -1
    @JvmField var sceneId = -1
    @JvmField var notificationType = -1
    @JvmField var language = ""

    @JvmStatic
    fun record(intent: Intent) {
        val sc = intent.getIntExtra("sceneId", -1)
        val noId = intent.getIntExtra("notificationId", -1)
        if (noId != -1 && sc != -1) {
            val type = intent.getIntExtra("notificationType", -1)
            val language = intent.getStringExtra("notificationLanguage") ?: ""
            if (NotificationConfig.debug) {
                Log.d("NotificationRule", "sceneId: $sc, notificationId: $noId")
            }
            try {
                (NotificationConfig.getApp().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                    .cancel(noId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            NotificationConfig.resultProvider.invoke("noti_index", "noti_click", "$noId&$sc&$type&$language")

            notificationId = noId
            sceneId = sc
            notificationType = type
            this.language = language
        }
    }
}
