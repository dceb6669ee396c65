/*
 * Holds one notice's settings in public JVM fields, so Java callers can set them directly before a
 * dispatcher reads the whole object.
 */
package notifications

import android.app.PendingIntent
import android.content.Context

/** What one notice of the notification helper shows: set field by field, then shown by TaggedDispatcher(config). */
class NotificationHelperConfig(@JvmField val context: Context) {
    @JvmField var priority: Int = 0
    /**
     * channelId starts empty; the ids defined beside it are ChannelCompat's "normal" and "silent".
     */
    @JvmField var channelId: String = ""
    @JvmField var smallIcon: Int = -1
    @JvmField var largeIcon: Int = -1
    @JvmField var title: CharSequence? = null
    @JvmField var bigTitle: CharSequence? = null
    @JvmField var ticker: CharSequence? = null
    @JvmField var content: CharSequence? = null
    @JvmField var subText: CharSequence? = null
    @JvmField var colorRes: Int = 0
    @JvmField var contentIntent: PendingIntent? = null
    @JvmField var actionTitle: CharSequence? = null
    @JvmField var actionIntent: PendingIntent? = null
    /**
     * Every notice left at this default uses the same id, 1.
     */
    @JvmField var notificationId: Int = 1
}
