// Stand-in for androidx.core's NotificationCompat.Builder as the app's notification helper uses it (the builder's
// fields and its length limit are protected in androidx.core): the fields are set, then build() hands them to
// NotificationCompat.Builder.
package notifcompat

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat

class NotificationAction(@JvmField val icon: Int, @JvmField val title: CharSequence?, @JvmField val intent: PendingIntent?)

class NotificationStyle {
    @JvmField
    var bigContentTitle: CharSequence? = null

    @JvmField
    var bigText: CharSequence? = null
}

class NotificationBuilder(private val context: Context, private val channelId: String) {
    @JvmField
    val notification = Notification()

    @JvmField
    var contentTitle: CharSequence? = null

    @JvmField
    var contentText: CharSequence? = null

    @JvmField
    var subText: CharSequence? = null

    @JvmField
    var color: Int = 0

    @JvmField
    var priority: Int = 0

    @JvmField
    val actions = ArrayList<NotificationAction>()

    private var largeIcon: Bitmap? = null
    private var style: NotificationStyle? = null
    private var defaults = 0
    private var autoCancel = false

    fun setLargeIcon(bitmap: Bitmap?) = apply { largeIcon = bitmap }

    fun setStyle(style: NotificationStyle) = apply { this.style = style }

    fun setDefaults(defaults: Int) = apply { this.defaults = defaults }

    fun setAutoCancel(autoCancel: Boolean) = apply { this.autoCancel = autoCancel }

    fun build(): Notification {
        // Only the icon of [notification] is carried into the build, so any other field set on it
        // is dropped; NotificationCompat.Builder instead builds from all of its own notification's
        // fields, such as when and flags.
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(notification.icon)
            .setLargeIcon(largeIcon)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setSubText(subText)
            .setColor(color)
            .setDefaults(defaults)
            .setAutoCancel(autoCancel)
            .setPriority(priority)
        style?.let {
            builder.setStyle(NotificationCompat.BigTextStyle().setBigContentTitle(it.bigContentTitle).bigText(it.bigText))
        }
        for (action in actions) builder.addAction(action.icon, action.title, action.intent)
        return builder.build()
    }

    companion object {
        private const val MAX_LENGTH = 5 * 1024

        @JvmStatic
        fun limitLength(text: CharSequence?): CharSequence? =
            if (text != null && text.length > MAX_LENGTH) text.subSequence(0, MAX_LENGTH) else text
    }
}
