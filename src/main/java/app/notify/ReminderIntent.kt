package app.notify

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

/**
 * The alarm of one rule reminder (the role com.facebook.applinks.b_2.i plays): a broadcast to this app's
 * NotificationReceiver with the reminder's time, scene and notification; its request code is the item's hash,
 * so the same item gives the same PendingIntent (to set or to cancel).
 */
object ReminderIntent {
    @JvmStatic
    fun i(notification: ReminderItem2, context: Context): PendingIntent {
        val intent = Intent()
        intent.action = "androidx.core.app.notification.reminder.action.REMINDER"
        intent.putExtra("setTime", notification.time)
        intent.putExtra("type", "Alarm")
        intent.putExtra("sceneId", notification.scene)
        intent.putExtra("notificationId", notification.notificationId)
        intent.setPackage(context.packageName)
        return PendingIntent.getBroadcast(
            context, notification.hashCode(), intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
}
