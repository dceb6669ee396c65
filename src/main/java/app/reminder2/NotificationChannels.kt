/*
 * Creates the app's two notification channels when it is constructed, on Android 8.0 and later.
 * Each channel is looked up by its fixed id and created only when it is missing, so repeated
 * construction leaves existing channels alone. The default channel gets the system notification
 * sound. The reminder channel is set up through ChannelApi's reminder helpers. Both channels use
 * the same label string.
 */
package app.reminder2

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.media.RingtoneManager
import android.os.Build
import com.bumptech.glide.c_2
import compat.ChannelApi
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class NotificationChannels(action: ActionLambda) {

    private val context: Context = action.context

    init {
        // Notification channels exist only from API 26 (O). On older versions the constructor does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val notificationManager = context.getSystemService(
                    c_2.o("", ""),
                ) as NotificationManager
                run {
                    val channelId = defaultChannelId
                    // getNotificationChannel returns null for an id that has not been registered,
                    // and only then is the channel built and registered.
                    var defaultChannel = notificationManager.getNotificationChannel(channelId)
                    if (defaultChannel == null) {
                        ChannelApi.prepareChannel()
                        defaultChannel = ChannelApi.createSoundChannel(
                            channelId,
                            context.getString(R.string.ucrop_label_edit_photo),
                        )
                        ChannelApi.configureSoundChannel(defaultChannel)
                        // Sets the default channel to play the system's default notification
                        // ringtone with the platform's default notification audio attributes.
                        defaultChannel.setSound(
                            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                            Notification.AUDIO_ATTRIBUTES_DEFAULT,
                        )
                        notificationManager.createNotificationChannel(defaultChannel)
                    }
                }

                run {
                    val channelId = reminderChannelId
                    var reminderChannel = notificationManager.getNotificationChannel(channelId)
                    if (reminderChannel == null) {
                        ChannelApi.prepareChannel()
                        reminderChannel = ChannelApi.createReminderChannel(
                            channelId,
                            context.getString(R.string.ucrop_label_edit_photo),
                        )
                        ChannelApi.configureReminderChannel(reminderChannel)
                        ChannelApi.applyReminderOptions(reminderChannel)
                        notificationManager.createNotificationChannel(reminderChannel)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * The ids are constants, so the lookups in init find the channels registered on earlier
         * runs.
         */
        val defaultChannelId = c_2.o("", "")
        val reminderChannelId = c_2.o("", "")
    }
}
