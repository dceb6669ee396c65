/*
 * Runs the reminder handler on the IO dispatcher and then calls finish on the pending result, so
 * the broadcast stays open until handling is done.
 */
package app.notify

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ReminderReceiveJob(
    pendingResult: BroadcastReceiver.PendingResult,
    action: String?,
    intent: Intent,
    context: Context
) {
    withContext(Dispatchers.IO) {
        ReminderHandler(action, intent, context)
    }
    pendingResult.finish()
}
