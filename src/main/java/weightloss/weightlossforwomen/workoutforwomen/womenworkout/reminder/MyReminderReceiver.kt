/*
 * Receives alarm broadcasts and, for its one handled action, passes the intent to b_2.H and then
 * runs ReminderNotifier on the main thread while the broadcast stays open. Null inputs, a missing
 * action and any other action are ignored.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.reminder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.log.Logger2
import app.notify.NotificationConfig
import app.reminder.ReminderNotifier
import com.bumptech.glide.c_2
import com.facebook.applinks.b_2
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 闹钟广播响应
 */
class MyReminderReceiver : BroadcastReceiver() {

    /**
     * Coroutines launched here run on the main dispatcher.
     */
    private val scope = MainScope()

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) {
            return
        }
        val action = intent.action ?: return
        val isDebug = NotificationConfig.debug
        if (isDebug) {
            Logger2.debug(c_2.o("", "") + action)
        }
        when (action) {
            c_2.o("", "") -> {
                b_2.H(intent)
                // goAsync keeps the broadcast pending after onReceive returns. The finally block
                // closes it even if the notifier throws.
                val pendingResultTemp = goAsync()
                scope.launch {
                    try {
                        ReminderNotifier.onReminder(context, isDebug)
                    } finally {
                        pendingResultTemp.finish()
                    }
                }
            }

            else -> return
        }
    }

}
