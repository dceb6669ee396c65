/*
 * Accepts broadcasts that have a non-null context, intent and action, and hands each one to
 * ReminderReceiveJob on the main coroutine scope.
 */
package androidx.core.app.notification.rule

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import app.notify.NotificationConfig
import app.notify.ReminderReceiveJob
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class NotificationReceiver : BroadcastReceiver() {
    private val scope = MainScope()
    override fun onReceive(context: Context?, intent: Intent?) {
        context ?: return
        intent ?: return
        val action = intent.action ?: return
        if (NotificationConfig.debug) {
            Log.d("NotificationRule", "onReceive: action = $action")
        }
        // goAsync keeps the broadcast open after onReceive returns; the pending result is passed
        // on together with the action and intent.
        val pendingResult = goAsync()

        scope.launch {
            ReminderReceiveJob(pendingResult, action, intent, context)
        }
    }
}
