/*
 * Holds the ids and settings of the helper's two notification channels: a caller looks a channel
 * up by id, builds it with the matching create call when it is missing, then adjusts it with the
 * matching configure call and, if needed, disableVibration. None of these calls registers a
 * channel with the NotificationManager.
 */
package notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/** The notification helper's two channels: "normal" (sound, high importance) and "silent" (no sound, no vibration). */
object ChannelCompat {
    const val DEFAULT_ID = "normal"
    const val SILENT_ID = "silent"

    @JvmStatic
    fun ensureChannelSupport() {
        // check throws IllegalStateException below Android 8.0, which has no NotificationChannel.
        check(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { "notification channels need API 26" }
    }

    @RequiresApi(26)
    @JvmStatic
    fun findDefaultChannel(manager: NotificationManager): NotificationChannel? = manager.getNotificationChannel(DEFAULT_ID)

    @RequiresApi(26)
    @JvmStatic
    fun findSilentChannel(manager: NotificationManager): NotificationChannel? = manager.getNotificationChannel(SILENT_ID)

    @RequiresApi(26)
    @JvmStatic
    fun createDefaultChannel(name: String) = NotificationChannel(DEFAULT_ID, name, NotificationManager.IMPORTANCE_HIGH)

    @RequiresApi(26)
    @JvmStatic
    fun createSilentChannel(name: String) = NotificationChannel(SILENT_ID, name, NotificationManager.IMPORTANCE_LOW)

    @RequiresApi(26)
    @JvmStatic
    fun configureDefaultChannel(channel: NotificationChannel) {
        channel.enableLights(true)
        channel.enableVibration(true)
    }

    @RequiresApi(26)
    @JvmStatic
    fun configureSilentChannel(channel: NotificationChannel) {
        // A null sound with null audio attributes gives the silent channel no sound.
        channel.setSound(null, null)
    }

    @RequiresApi(26)
    @JvmStatic
    fun disableVibration(channel: NotificationChannel) {
        channel.enableVibration(false)
        // Along with enableVibration(false), the pattern is reduced to a single zero-millisecond
        // entry.
        channel.vibrationPattern = longArrayOf(0)
    }
}
