package sessionqueue

import android.os.Message
import android.os.RemoteException
import com.google.firebase.sessions.SessionLifecycleClient

/**
 * Stands for Firebase Sessions' SessionLifecycleClient.sendLifecycleEvents: the messages queued before the service
 * connected go to its messenger in order; with no messenger (or a dead one) they are queued again.
 */
suspend fun sendQueuedMessages(client: SessionLifecycleClient, messages: List<Any?>) {
    for (message in messages.filterIsInstance<Message>()) {
        val messenger = client.b_4
        try {
            if (messenger == null) client.c.offer(message) else messenger.send(message)
        } catch (e: RemoteException) {
            client.c.offer(message)
        }
    }
}
