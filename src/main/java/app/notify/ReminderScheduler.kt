/*
 * Schedules, cancels and posts local reminder notifications. setReminders first clears earlier
 * alarms and jobs through cancelReminders. It then schedules each future reminder as an alarm and
 * a job, saves the accepted list as JSON, and adds two daily cycle reminders. postNotification
 * turns NotificationData into localized text, PendingIntents and an icon, and passes them on. The
 * init block registers a date, time and timezone receiver and starts a coroutine on the object's
 * MainScope.
 */
package app.notify

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Build
import android.os.PersistableBundle
import android.util.Log

import androidx.core.app.notification.rule.NotificationData
import androidx.core.app.notification.rule.ReminderJobService

import app.alarm.AlarmCompat
import app.push.MappedFlow
import app.fcm.NotificationRule
import app.push.PushReminder
import app.fcm.PushState
import app.push.PushStateAction
import com.facebook.applinks.b_2
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import java.util.ArrayList
import java.util.Calendar
import java.util.Random

import org.json.JSONArray
import org.json.JSONObject

object ReminderScheduler {
    /**
     * Both flags start true, so by default every reminder gets both an alarm and a job; each flag
     * is checked again on every scheduleReminder call.
     */
    var useJob = true
    var useAlarm = true
    /**
     * This flow has no replay or buffer, so emit suspends until every current collector has taken
     * the value, and a value emitted while nothing collects is dropped.
     */
    val resumeFlow = MutableSharedFlow<Boolean>()
    /**
     * This must stay declared above init, because Kotlin runs property initializers and init
     * blocks in source order and init launches on this scope.
     */
    @JvmField val scope = MainScope()

    /**
     * Runs once, on first access to ReminderScheduler; the one receiver instance is registered for
     * three actions, so it handles date, manual time and timezone changes alike.
     */
    init {
        val dateChangeReceiver = DateChangeReceiver(0)
        scope.launch(block = SyncSceneCoroutine(2, null))
        val app = NotificationConfig.app
        app.registerReceiver(dateChangeReceiver, IntentFilter("android.intent.action.DATE_CHANGED"))
        app.registerReceiver(dateChangeReceiver, IntentFilter("android.intent.action.TIME_SET"))
        app.registerReceiver(
            dateChangeReceiver,
            IntentFilter("android.intent.action.TIMEZONE_CHANGED")
        )
    }

    /**
     * Returns null for a null URI, a URI that fails to parse, or an intent that matches no
     * activity and has no action.
     */
    fun createPendingIntent(
        context: Context,
        sceneId: Int,
        notificationId: Int,
        data: String?,
        notificationType: Int,
        lang: String?
    ): PendingIntent? {
        data ?: return null

        return try {
            val uri = Intent.parseUri(data, Intent.URI_INTENT_SCHEME)
            uri.putExtra("sceneId", sceneId)
            uri.putExtra("notificationId", notificationId)
            uri.putExtra("notificationType", notificationType)
            uri.putExtra("notificationLanguage", lang)
            val packageManager = context.packageManager
            // notificationId doubles as request code; PendingIntents match on request code and
            // intent filter fields but not extras, so FLAG_UPDATE_CURRENT refreshes the extras of
            // an existing match.
            if (packageManager.queryIntentActivities(uri, PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()) {
                return PendingIntent.getActivity(
                    context, notificationId, uri,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            // When no activity resolves, a broadcast is built only if the intent names an action.
            if (uri.action != null) {
                return PendingIntent.getBroadcast(
                    context, notificationId, uri,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            null
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
    }

    suspend fun emit(value: Boolean) = resumeFlow.emit(value)

    /**
     * Example: at 10:30 with cycleHour 11 and random minute 45 the result is today at 11:45. At
     * 11:10 with minute 50 the result is tomorrow at 11:50, because the current hour already
     * equals cycleHour.
     */
    fun computeCycleReminderTime(cycleHour: Int): Long {
        val calendar3 = Calendar.getInstance()
        val random = Random().nextInt(60)
        val calendar4 = Calendar.getInstance()
        calendar4[Calendar.HOUR_OF_DAY] = cycleHour
        calendar4[Calendar.MINUTE] = random
        calendar4[Calendar.SECOND] = 0
        calendar4[Calendar.MILLISECOND] = 0
        var timeInMillis = calendar4.timeInMillis
        if (timeInMillis < System.currentTimeMillis() || calendar3.get(Calendar.HOUR_OF_DAY) == cycleHour) {
            timeInMillis += 86400000
        }
        if (NotificationConfig.debug) {
            Log.i(
                "NotificationRule",
                "getCycleReminderSetTime cycleHour:$cycleHour minute $random"
            )
        }
        return timeInMillis
    }

    /**
     * On API 31+ this sets an exact idle-allowed RTC_WAKEUP alarm only if exact alarms are
     * permitted, and an inexact one otherwise. Exceptions are printed and swallowed, so callers
     * cannot tell whether an alarm was set.
     */
    fun scheduleAlarm(context: Context, setTime: Long, pendingIntent: PendingIntent) {
        try {
            val alarmManager = context.getSystemService("alarm") as AlarmManager
            if (Build.VERSION.SDK_INT >= 31) {
                if (alarmManager.canScheduleExactAlarms()) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, setTime, pendingIntent)
                } else {
                    alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, setTime, pendingIntent)
                }
            } else {
                AlarmCompat.setAlarm(alarmManager, AlarmManager.RTC_WAKEUP, setTime, pendingIntent)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * setTime is an absolute wall-clock time in milliseconds; the alarm route and the job route
     * run independently of each other.
     */
    fun scheduleReminder(context: Context, action: String, reminderItem: ReminderItem2) {
        val setTime = reminderItem.time
        if (useAlarm) {
            if (NotificationConfig.debug) {
                Log.i("NotificationRule", "useAlarm=${reminderItem.time}")
            }
            // The PendingIntent is whatever b_2.i returns for this item; cancelReminders passes
            // the same call's result for each stored item to AlarmManager.cancel.
            scheduleAlarm(
                context,
                setTime,
                b_2.i(reminderItem, context)
            )
        }
        if (useJob) {
            if (NotificationConfig.debug) {
                Log.i("NotificationRule", "useJob=${reminderItem.time}")
            }
            // The job id is the item's hashCode, so two items with equal hashes share one id, and
            // scheduling the second replaces the first.
            val jobId = reminderItem.hashCode()
            val sceneId = reminderItem.scene
            val notificationId = reminderItem.notificationId
            try {
                val currentTimeMillis = System.currentTimeMillis()
                val persistableBundle = PersistableBundle().apply {
                    putLong("setTime", setTime)
                    putString("action", action)
                    putInt("sceneId", sceneId)
                    putInt("notificationId", notificationId)
                }
                val componentName = ComponentName(context, ReminderJobService::class.java)
                val jobScheduler =
                    context.getSystemService("jobscheduler") as JobScheduler
                val builder = JobInfo.Builder(jobId, componentName).setExtras(persistableBundle)
                // Latency is counted from now: for a time 60000 ms ahead, the job may run after 60
                // s and must run by 70 s, because of the 10000 ms override deadline.
                val delay = setTime - currentTimeMillis
                jobScheduler.schedule(
                    builder.setMinimumLatency(delay).setOverrideDeadline(delay + 10000)
                        .setRequiredNetworkType(1).build()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Cancels an alarm for each reminder read from ReminderRules.dataStore, then every job this
     * app has with JobScheduler, then the cycle broadcasts under request codes 1025 and 1026. It
     * all shares one try, so an early exception skips the cancellations that follow.
     */
    suspend fun cancelReminders(context: Context) {
        try {
            val alarmManager = context.getSystemService("alarm") as AlarmManager
            val reminders = MappedFlow(ReminderRules.dataStore.data, 6).first()
            for (reminder in reminders) {
                alarmManager.cancel(b_2.i(reminder, context))
            }

            val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler
            jobScheduler.cancelAll()

            val cycleIntent1 = Intent("androidx.core.app.notification.reminder.action.REMINDER_CYCLE").apply {
                `package` = context.packageName
            }
            alarmManager.cancel(
                PendingIntent.getBroadcast(
                    context, 1025, cycleIntent1,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )

            val cycleIntent2 = Intent("androidx.core.app.notification.reminder.action.REMINDER_CYCLE").apply {
                `package` = context.packageName
            }
            alarmManager.cancel(
                PendingIntent.getBroadcast(
                    context, 1026, cycleIntent2,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun setReminders(context: Context, reminders: List<ReminderItem2>) {
        // This must run before the store is overwritten below, since cancelReminders reads the
        // previously saved list to find the alarms to cancel.
        cancelReminders(context)

        val validPushReminders = ArrayList<PushReminder>()
        val validReminders = ArrayList<ReminderItem2>()

        for (reminder in reminders) {
            val time = reminder.time
            if (time >= System.currentTimeMillis()) {
                if (NotificationConfig.debug) {
                    val txt = java.lang.StringBuilder().append("setAlarm: ").append(reminder).append(", ")
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = time
                    val nowTxt = try {
                        DateFormats.dateTimeFormat.format(calendar.time)
                    } catch (e: Exception) {
                        ""
                    }
                    Log.d("NotificationRule", txt.append(nowTxt).append(" ").append(reminder.hashCode()).toString())
                }
                val sceneId = reminder.scene
                val notificationId = reminder.notificationId

                try {
                    val newReminder = ReminderItem2(sceneId, notificationId, time)
                    scheduleReminder(context, "androidx.core.app.notification.reminder.action.REMINDER", newReminder)
                    if (NotificationRule.enabled) {
                        validPushReminders.add(
                            PushReminder(
                                time,
                                sceneId,
                                notificationId,
                                time
                            )
                        )
                    }
                    // scheduleAlarm and the job branch catch their own exceptions, so the item is
                    // still recorded even if one of those routes failed.
                    validReminders.add(newReminder)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }

        val json = JSONArray()
        for (reminder in validReminders) {
            json.put(
                JSONObject().apply {
                    put("scene", reminder.scene)
                    put("notificationId", reminder.notificationId)
                    put("time", reminder.time)
                }
            )
        }
        // Saves the accepted reminders as an array of scene, notificationId and time objects into
        // ReminderRules.dataStore, the store cancelReminders reads.
        b_2.t(ReminderRules.dataStore, SaveRemindersAction(json, null))

        if (NotificationRule.enabled) {
            b_2.t(PushState.dataStore, PushStateAction(validPushReminders, null))

            NotificationRule.sendIfEnabled()
        }

        // Daily cycle reminders around 11:00 and 23:00
        try {
            // Cycle items use scene ids 1025 and 1026, the same numbers as the request codes in
            // cancelReminders, with notificationId 0 and the REMINDER_CYCLE action. They are not
            // saved in the JSON.
            val cycleReminderTime = computeCycleReminderTime(11)
            if (cycleReminderTime >= System.currentTimeMillis()) {
                scheduleReminder(
                    context, "androidx.core.app.notification.reminder.action.REMINDER_CYCLE",
                    ReminderItem2(1025, 0, cycleReminderTime)
                )
            }

            val cycleReminderTime2 = computeCycleReminderTime(23)
            if (cycleReminderTime2 >= System.currentTimeMillis()) {
                scheduleReminder(
                    context, "androidx.core.app.notification.reminder.action.REMINDER_CYCLE",
                    ReminderItem2(1026, 0, cycleReminderTime2)
                )
            }
        } catch (e3: java.lang.Exception) {
            e3.printStackTrace()
        }
    }

    suspend fun postNotification(
        context: Context,
        notificationData: NotificationData
    ) {
        // The language key is whatever NotificationConfig.onFinish returns; a result that is not a
        // String throws ClassCastException.
        val lang = NotificationConfig.onFinish() as String
        var notificationData2 = notificationData
        // Texts are read from the copy returned by defaultHandler, while intents, ids, type and
        // icon path come from the original argument; a missing title or content for the language
        // becomes an empty string.
        notificationData2 = NotificationConfig.defaultHandler(notificationData2) as NotificationData

        val title = notificationData2.titleLocal.get(lang) as String? ?: ""
        val content = notificationData2.contentLocal.get(lang) as String? ?: ""
        val title1 = notificationData2.action1Title.get(lang) as String?
        val title2 = notificationData2.action2Title.get(lang) as String?

        val pendingIntent = createPendingIntent(
            context,
            notificationData.sceneId,
            notificationData.id,
            notificationData.contentIntent,
            notificationData.type,
            lang
        )
        val pendingIntent1 = createPendingIntent(
            context,
            notificationData.sceneId,
            notificationData.id,
            notificationData.action1Intent,
            notificationData.type,
            lang
        )
        val pendingIntent2 = createPendingIntent(
            context,
            notificationData.sceneId,
            notificationData.id,
            notificationData.action2Intent,
            notificationData.type,
            lang
        )

        // iconURL is read as a local file path; decodeFile gives null if it cannot decode the
        // file, and that null is passed on.
        val decodeFile = BitmapFactory.decodeFile(notificationData.iconURL)
        NotificationConfig.timeFormatter(
            NotificationInfo(
                notificationData.sceneId,
                notificationData.id,
                title,
                content,
                pendingIntent,
                pendingIntent1,
                pendingIntent2,
                title1,
                title2,
                decodeFile,
                notificationData.type
            )
        )
    }
}
