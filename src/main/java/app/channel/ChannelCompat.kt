package app.channel

import android.app.NotificationChannel
import android.app.NotificationManager

/** The notification-channel calls of the progress reminder (API 26+). */
object ChannelCompat {
    /** Nothing is set up before a channel is made on API 26+; kept for the call order of its caller. */
    @JvmStatic
    fun prepare() {}

    /** A channel [id] shown to the user as [name], at default importance. */
    @JvmStatic
    fun createChannel(id: String, name: CharSequence): NotificationChannel =
        NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT)
}
