/*
 * Handles notification events, each reported as a message, an event name and parameters. When
 * NotificationConfig.debug is set, the event is also logged as a warning. When UsageLimiter's
 * cached value is 1 or 3, click, send-success and send events are additionally logged through
 * EventLogger under a "|"-joined name. Every event, matched or not, is then logged through
 * AppUtils with content_type and item_id set to the event name and parameters.
 */
package app.startup

import app.digest.AppUtils
import app.log.Logger2
import app.notify.NotificationConfig
import app.reminder2.ReminderScheduler
import app.reminder2.UsageLimiter
import app.workout4.EventLogger
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.BaseApplication

class NotificationEventHandler(val tracker: NotificationConfig, val application: BaseApplication) :
    (String, String, String) -> Unit {
    override fun invoke(message: String, eventName: String, eventParams: String) {
        val initialFlag = BaseApplication.initialFlag
        if (NotificationConfig.debug) {
            Logger2.setTag("Notification Event").warn("$message $eventName $eventParams")
        }
        // Other cached values skip this extra logging, and unknown event names do nothing inside
        // it either.
        if (UsageLimiter.getCachedValue() == 3 || UsageLimiter.getCachedValue() == 1) {
            when (eventName) {
                "noti_click" -> {
                    // Only the click case changes state here; the other two cases only log.
                    ReminderScheduler.pendingId = 2
                    // joinToString gives push_click|2 here, and push_show|2 and push_send|2 in the
                    // cases below.
                    EventLogger.logEvent(
                        application,
                        listOf("push_click", "2").joinToString("|"),
                        isApp = false,
                    )
                }

                "noti_send_suc" -> {
                    EventLogger.logEvent(
                        application,
                        listOf("push_show", "2").joinToString("|"),
                        isApp = false,
                    )
                }

                "noti_send" -> {
                    EventLogger.logEvent(
                        application,
                        listOf("push_send", "2").joinToString("|"),
                        isApp = false,
                    )
                }
            }
        }
        AppUtils.logEventWithParams(
            application, message, arrayOf("content_type", "item_id"),
            arrayOf(eventName, eventParams),
        )
    }
}
