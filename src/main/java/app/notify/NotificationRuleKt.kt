/*
 * Keeps a lazily filled, mutex-guarded cache of scenes and turns their notifications into timed
 * reminders. Lookups go through loadScenes, which calls the data refresh only while the cache is
 * empty, and clearCache empties it so the next lookup reloads. scheduleReminders walks every
 * cached scene, picks notifications per scene, collects their times from buildReminders and hands
 * the combined list to ReminderScheduler. buildReminders keeps a time only if it passes
 * isInTimeWindow.
 */
@file:JvmName("NotificationRuleKt")

package app.notify

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.core.app.notification.rule.NotificationData
import androidx.core.app.notification.rule.Scene

import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Keyed by the scene id as a decimal string, so lookups convert Int ids with toString.
 */
val sceneCache = ConcurrentHashMap<String, Scene>()
/**
 * Serialises clearing against the empty-check and refresh in loadScenes, so a clear cannot slip
 * between them.
 */
val mutex = Mutex()

internal suspend fun clearCache() {
    mutex.withLock {
        sceneCache.clear()
    }
}

internal suspend fun findNotification(
    context: Context,
    sceneId: Int,
    notificationId: Int
): NotificationData? {
    // Returns null when the scene is missing or has no notification with this id; with duplicate
    // ids the first one wins.
    return loadScenes(context,false)[sceneId.toString()] ?.notifications?.firstOrNull {
        it.id == notificationId
    }
}

internal suspend fun getScene(context: Context, sceneId: Int): Scene? {
    return loadScenes(context,false)[sceneId.toString()]
}

// Loads the scenes only while the cache is empty.
internal suspend fun loadScenes(
    context: Context,
    override: Boolean
): ConcurrentHashMap<String, Scene> {
    mutex.withLock {
        if (sceneCache.isEmpty()) {
            NotificationDataLoader.refreshData(context, override)
        }
    }
    // Returns the shared cache itself, not a snapshot, so a later clear is seen by callers holding
    // it.
    return sceneCache
}

internal fun buildReminders(
    scene: Scene,
    notification: NotificationData
): ArrayList<ReminderItem2> {
    val reminders = ArrayList<ReminderItem2>()
    try {
        // A notification is used only when the current language code equals one of its
        // comma-separated entries; e.g. "en,de" matches "de" but not "de-AT".
        val languageCode = NotificationConfig.onFinish.invoke()
        if (notification.languages.split(",").contains(languageCode)) {
            if (notification.notifyType == 2) {
                notification.fixedTimes.forEach {
                    val time = DateFormats.timeFormat.parse(it)!!
                    val calendar = Calendar.getInstance()
                    calendar.time = time
                    val timeHour = calendar.get(Calendar.HOUR_OF_DAY)
                    val timeMinute = calendar.get(Calendar.MINUTE)
                    val timeSecond = calendar.get(Calendar.SECOND)

                    // Next occurrence of the fixed time, today or tomorrow
                    val timeInMillis = Calendar.getInstance().run {
                        set(Calendar.HOUR_OF_DAY, timeHour)
                        set(Calendar.MINUTE, timeMinute)
                        set(Calendar.SECOND, timeSecond)
                        set(Calendar.MILLISECOND, 0)

                        // Here timeInMillis is the calendar's own property; e.g. a fixed time of
                        // 08:00 checked at 09:30 moves to 08:00 tomorrow, while 10:00 stays today.
                        if (timeInMillis < System.currentTimeMillis()) {
                            add(Calendar.DAY_OF_MONTH, 1)
                        }
                        timeInMillis
                    }
                    val reminderId = ReminderItem2(
                        scene.id,
                        notification.id,
                        timeInMillis
                    )
                    if (isInTimeWindow(
                            notification.startTime,
                            notification.endTime,
                            timeInMillis
                        )
                    ) {
                        reminders.add(reminderId)
                    }
                }
            } else if (notification.notifyType == 1) {
                // For type 1 the times come from timeValidator, and each value is used directly as
                // a millisecond timestamp after toLong.
                for (value in NotificationConfig.timeValidator.invoke(
                    scene.id,
                    notification.id
                )) {
                    val timeInMillis = value.toLong()
                    val reminderId = ReminderItem2(
                        scene.id,
                        notification.id,
                        timeInMillis
                    )
                    if (isInTimeWindow(
                            notification.startTime,
                            notification.endTime,
                            timeInMillis
                        )
                    ) {
                        reminders.add(reminderId)
                    }
                }
            }
        }
    } catch (e: Exception) {
        // Any failure ends processing, but reminders added before it are still returned; other
        // notifyType values yield an empty list.
        e.printStackTrace()
    }
    return reminders
}

// An unparsable start counts as no lower bound; an end of "0" or an unparsable end means no upper bound.
internal fun isInTimeWindow(
    startTime: String,
    endTime: String,
    timeInMillis: Long
): Boolean {
    val startTimes = try {
        val date = DateFormats.dateTimeFormat.parse(startTime)!!
        date.time
    } catch (e: Exception) {
        0L
    }
    val endTimes = if (endTime != "0") {
        try {
            val date = DateFormats.dateTimeFormat.parse(endTime)!!
            date.time
        } catch (e: Exception) {
            0L
        }
    } else 0L

    // Both bounds are inclusive; e.g. with start 1000 and end "0", 999 fails while 1000 and any
    // later time pass.
    if (timeInMillis < startTimes) {
        return false
    }
    if (endTimes != 0L && timeInMillis > endTimes ) {
        return false
    }
    return true
}

internal suspend fun scheduleReminders(app: Application) {
    val reminders = ArrayList<ReminderItem2>()
    val sceneMap = loadScenes(app, true)
    sceneMap.values.forEach { scene ->
        var isPush = NotificationConfig.sceneCheck(scene, false)
        if (NotificationConfig.debug)
            Log.d("NotificationRule", "scheduleReminder: ${scene.id} $isPush")

        // Each notification is first passed through defaultHandler, and only results with valid
        // text are considered.
        scene.notifications.map {
            NotificationConfig.defaultHandler.invoke(it)
        }.filter {
            it.textValid()
        }.apply {
            if (isPush) {
                val timeFixed = filter { it.type == 1 }
                if (timeFixed.size > 1) {
                    // Only the first type 1 notification that yields reminders is used
                    for (duplicate in timeFixed.shuffled()) {
                        val dreams = buildReminders(scene, duplicate)
                        if (dreams.isNotEmpty()) {
                            reminders.addAll(dreams)
                            break
                        }
                    }
                } else if (timeFixed.size == 1) {
                    reminders.addAll(buildReminders(scene, timeFixed.first()))
                }
            }
            forEach {
                if (it.type == 2) {
                    reminders.addAll(buildReminders(scene, it))
                }
            }
        }
    }
    if (NotificationConfig.debug)
        Log.d("NotificationRule", "scheduleReminder: $reminders")
    ReminderScheduler.setReminders(app, reminders)
}
