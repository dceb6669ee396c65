/*
 * Handles Firebase push messages by turning scheduled-notification payloads into posted reminders
 * on a background coroutine scope; new tokens go to AppLinkFetcher on that same scope.
 * handleScheduledMessage parses sceneId, notificationId and setTime and looks up the scene and
 * notification. It then passes a chain of gates (new-arrival check, scene check, time window,
 * per-scene allowance), returning at the first failure and posting only when all pass.
 */
package androidx.core.app.notification.fcm

import android.util.Log
import app.fcm.AppLinkFetcher
import app.notify.DateFormats
import app.notify.NotificationConfig
import app.notify.ReminderRules
import app.notify.ReminderScheduler
import app.notify.findNotification
import app.notify.getScene
import app.notify.isInTimeWindow
import com.facebook.appevents.m_2
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.Date

class FCMService : FirebaseMessagingService() {
    /**
     * The SupervisorJob keeps one failing message job from cancelling the scope, so later pushes
     * are still handled. Dispatchers.Default moves the work off the thread that delivered the
     * callback.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        scope.launch {
            val data = message.data
            handleScheduledMessage(this@FCMService, data)
        }
    }

    override fun onNewToken(token: String) {
        scope.launch {
            AppLinkFetcher(token)
        }
    }

    companion object {

        /**
         * 处理定时通知
         */
        @JvmStatic
        suspend fun handleScheduledMessage(
            context: FCMService,
            params: Map<String, String>
        ) {
            try {
                // 解析场景ID和通知ID
                val sceneId = params["sceneId"]?.toInt() ?: return
                val notificationId = params["notificationId"]?.toInt() ?: return
                // 获取通知配置
                val scene = getScene(context, sceneId) ?: return
                val notification = findNotification(context, sceneId, notificationId) ?: return
                val currentTime = System.currentTimeMillis()
                // 解析触发时间
                val setTime = params["setTime"]?.toLong() ?: return
                val setTimeStr = DateFormats.dateTimeFormat.format(Date(setTime))
                if (NotificationConfig.debug) Log.d("NotificationRule","FCM onReceive: setTime = $setTime($setTimeStr)")
                val isValid =
                    ReminderRules.isNewArrival(sceneId, notificationId, setTime)
                if (!isValid) {
                    if (NotificationConfig.debug) Log.e("NotificationRule", "--reminder has showed--")
                    return
                }else {
                    // The setTime is recorded as soon as it passes, before the scene, time and
                    // per-scene checks, so a trigger stopped by a later gate is still recorded.
                    ReminderRules.recordReminderTime(sceneId,notificationId,setTime)
                }

                // 检查通知是否应该显示
                if (!NotificationConfig.sceneCheck(
                        scene,
                        true
                    )
                ) {
                    if (NotificationConfig.debug) Log.e("NotificationRule","--scene is not available--")
                    return
                }
                // This runs after the scene check but before the time-window and per-scene checks,
                // so it is reached by messages those later gates drop.
                m_2.K(sceneId, notificationId, notification.type)
                // 检查是否支持情景，并且是否在时间内
                val startTime = notification.startTime
                val endTime = notification.endTime
                // The window check uses this fresh reading, while the per-scene check and
                // recordArrival use currentTime taken before the lookups. The two gates may
                // therefore see slightly different instants.
                val currentTimeMillis = System.currentTimeMillis()

                if (!isInTimeWindow(
                        startTime,
                        endTime,
                        currentTimeMillis
                    )
                ) {
                    if (NotificationConfig.debug) Log.e("NotificationRule","--time is invalid--")
                    return
                }
                if (!ReminderRules.canShowReminderForScene(
                        scene,
                        currentTime
                    )
                ) {
                    if (NotificationConfig.debug) Log.e("NotificationRule", "not valid for scene")
                    return
                }

                // The arrival is recorded before posting, using the same currentTime that
                // canShowReminderForScene just approved.
                ReminderRules.recordArrival(scene, currentTime)
                // 发布通知
                ReminderScheduler.postNotification(context, notification)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
}
