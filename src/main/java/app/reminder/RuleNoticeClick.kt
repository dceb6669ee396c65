package app.reminder

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import app.workout7.AppUtilities
import appcontext.AppContextHolder

/**
 * An alarm or tap that carries a notification-rule notice (its scene and notification id): the notice is taken
 * down and its click counted. Intents without those extras (the daily reminder's own alarm) are left alone.
 */
object RuleNoticeClick {
    @JvmStatic
    fun H(intent: Intent) {
        val scene = intent.getIntExtra("sceneId", -1)
        val id = intent.getIntExtra("notificationId", -1)
        if (id == -1 || scene == -1) return
        val type = intent.getIntExtra("notificationType", -1)
        val language = intent.getStringExtra("notificationLanguage") ?: ""
        val context = AppContextHolder.getContext()
        try {
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AppUtilities.logEventToAnalytics(context, "noti_click", "$id&$scene&$type&$language")
    }
}
