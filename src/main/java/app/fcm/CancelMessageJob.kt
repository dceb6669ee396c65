package app.fcm

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.notify.NotificationConfig

object CancelMessageJob {

    suspend fun run() {
        try {
            val token: String? = NotificationRule.syncToken()
            if (token == null) return

            val url = "${NotificationRule.token}/fcmbull/closemsg"

            val cancelMessage: String? =
                withContext(Dispatchers.IO) {
                    SendMessageTask(
                        token,
                        "[]",
                        url,
                        NotificationConfig.getApp().applicationContext
                    ).run()
                }
            if (NotificationConfig.debug) {
                Log.d(
                    "NotificationRule",
                    "cancelMessage result:$cancelMessage"
                )
            }
            val originResult = NotificationRule.fallbackEncoder?.invoke(cancelMessage ?: "") ?: ""
            if (NotificationConfig.debug) {
                Log.d(
                    "NotificationRule",
                    "cancelMessage origin result:$originResult"
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
