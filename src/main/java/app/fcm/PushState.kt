package app.fcm

import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import app.notify.NotificationConfig

/**
 * 通知state
 */
object PushState {
    val dataStore = NotificationConfig.getApp().fcmStore

    val currentDataKey = stringPreferencesKey("current_data")
    val lastSendDataKey = stringPreferencesKey("last_send_data")
    val tokenKey = stringPreferencesKey("token")

    suspend fun hasPendingChanges(): Boolean {
        val firstList = FcmDataFlow(dataStore.data, 2).first() as List<*>
        val secondList = FcmDataFlow(dataStore.data, 0).first() as List<*>
        /*两份列表存在不一致的就返回 true*/
        return secondList.any { !firstList.contains(it) } ||
                firstList.any { !secondList.contains(it) }
    }
}
