package app.fcm

import android.text.TextUtils
import android.util.Log
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import app.notify.NotificationConfig

/**
 * 推送消息
 */
object SendMessageJob {

    suspend fun run() {

        val token: String? = NotificationRule.syncToken()
        if (token == null) return
        val data = FcmDataFlow(PushState.dataStore.data, 1).first() as String

        if ("[]" == data || TextUtils.isEmpty(data)) {
            if (NotificationConfig.debug) {
                Log.d("NotificationRule", "sendMessage data is empty, no need to send")
            }
            PushState.dataStore.edit { it[PushState.lastSendDataKey] = data }
            return
        }

        val url = "${NotificationRule.token}/fcmbull/delaymsg"

        val result: String? =
            withContext(Dispatchers.IO) {
                SendMessageTask(
                    token, data, url,
                    NotificationConfig.getApp().applicationContext
                ).run()
            }

        if (NotificationConfig.debug) {
            Log.d(
                "NotificationRule",
                "sendMessage result:$result"
            )
        }
        val originResult = NotificationRule.fallbackEncoder?.invoke(result ?: "") ?: ""
        if (NotificationConfig.debug) {
            Log.d(
                "NotificationRule",
                "sendMessage origin result:$originResult"
            )
        }
        if (originResult.contains("success")) {
            PushState.dataStore.edit { it[PushState.lastSendDataKey] = data }
        }
    }
}
