/*
 * Passes the data map of a received RemoteMessage to FCMService.handleScheduledMessage, and does
 * nothing when the map is empty.
 */
package app.fcm

import androidx.core.app.notification.fcm.FCMService
import com.google.firebase.messaging.RemoteMessage

class NotificationDataForwarder (
    private val message: RemoteMessage,
    private val service: FCMService
) {

    suspend fun forward() {
        val payload = message.data
        if (payload.isEmpty()) return
        FCMService.handleScheduledMessage(service, payload)
    }

}
