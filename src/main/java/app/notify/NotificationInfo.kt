/*
 * Immutable description of one notification to post: ids, texts, optional tap and two action
 * intents with titles, an icon and a type.
 */
package app.notify

import android.app.PendingIntent
import android.graphics.Bitmap

data class NotificationInfo(
    val sceneId: Int,
    val notificationId: Int,
    val title: String,
    val content: String,
    val mainIntent: PendingIntent?,
    val action1Intent: PendingIntent?,
    val action2Intent: PendingIntent?,
    val action1Title: String?,
    val action2Title: String?,
    val largeIcon: Bitmap?,
    val notificationType: Int
)
