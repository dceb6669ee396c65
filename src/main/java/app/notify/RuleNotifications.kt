/*
 * Posts a rule notice on a high-importance channel and reports its delivery; the download takes a
 * URL and a target file and returns whether a 2xx response was saved.
 */
package app.notify

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * How the rule module shows a notice and fetches its data: [post] puts a scene's notification (title, text,
 * optional picture and up to two buttons) on the notification manager under its notification id; [download]
 * saves the notice data zip of a version.
 */
object RuleNotifications {
    const val CHANNEL_ID = "notification_rule"

    fun post(context: Context, info: NotificationInfo) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel exists only from API 26, and it is created once; later posts reuse it.
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "Workout reminders", NotificationManager.IMPORTANCE_HIGH)
            )
        }
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification_small)
            .setContentTitle(info.title)
            .setContentText(info.content)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
        info.mainIntent?.let { builder.setContentIntent(it) }
        info.largeIcon?.let { builder.setLargeIcon(it) }
        // A button is added only when both its title and intent are set; a title without an intent
        // shows nothing.
        if (info.action1Intent != null && info.action1Title != null) {
            builder.addAction(0, info.action1Title, info.action1Intent)
        }
        if (info.action2Intent != null && info.action2Title != null) {
            builder.addAction(0, info.action2Title, info.action2Intent)
        }
        // Posting again under the same id replaces the earlier notice.
        manager.notify(info.notificationId, builder.build())
        // Reports success with id, scene and type joined by "&", for example 12, 3 and 1 give
        // "12&3&1".
        NotificationConfig.resultProvider.invoke(
            "noti_index", "noti_send_suc", "${info.notificationId}&${info.sceneId}&${info.notificationType}"
        )
    }

    fun download(url: String, file: File): Boolean {
        val connection = URL(url).openConnection() as HttpURLConnection
        return try {
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            // A non-2xx status returns false before any file is written; the finally block still
            // disconnects.
            if (connection.responseCode !in 200..299) return false
            file.parentFile?.mkdirs()
            // Both streams close even if copying throws, but the exception is not caught here and
            // reaches the caller instead of a false result.
            connection.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
            true
        } finally {
            connection.disconnect()
        }
    }
}
