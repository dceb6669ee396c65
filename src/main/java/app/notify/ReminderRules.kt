package app.notify

import android.util.Log
import androidx.core.app.notification.rule.Scene
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.fcm.FlowBlock
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONObject
import java.util.TimeZone
import kotlin.math.absoluteValue

/**
 * Reminder rule storage utility.
 *
 * Responsible for reading/writing reminder timestamps, arrived times and scene frequency data.
 */
internal object ReminderRules {
    val dataStore = NotificationConfig.app.reminderStore
    @JvmField val remindersKey = stringPreferencesKey("reminders")
    @JvmField val arrivedReminderKey: Preferences.Key<String> = stringPreferencesKey("arrived_reminder")
    private val reminderNumbersKey = stringPreferencesKey("reminder_numbers")
    @JvmField val sceneFrequencyKey: Preferences.Key<String> = stringPreferencesKey("scene_frequency")
    private val recordsMutex = Mutex()

    /**
     * Check if the arrival time has not been recorded yet.
     *
     * @param sceneId scene ID
     * @param number number
     * @param packArrivedTime arrival time
     * @return if it is a new arrival then return true; otherwise return false
     */
    suspend fun isNewArrival(sceneId: Int, number: Int, packArrivedTime: Long): Boolean {
        val reminderTimesMap = FlowBlock(dataStore.data, 5).first() as MutableMap<Int, Map<Int, List<Long>>>
        // A scene or number with no stored times counts as a new arrival.
        return reminderTimesMap[sceneId]?.get(number)?.none { it == packArrivedTime } ?: true
    }

    /**
     * Check if the scene is within reminder frequency limits.
     *
     * @param scene scene information
     * @param filterTime filter time
     * @return if the reminder condition is satisfied then return true; otherwise return false
     */
    suspend fun canShowReminderForScene(scene: Scene, filterTime: Long): Boolean {
        val frequencyRecordsMap = FlowBlock(dataStore.data, 7).first() as MutableMap<Int, Map<String, Long>>
        // A scene with no arrival record is never limited.
        val records = frequencyRecordsMap[scene.id] ?: return true
        val arrivedTimes = records[ARRIVED_TIMES] ?: 0L
        val lastArrived = records[LAST_ARRIVED] ?: 0L
        if (NotificationConfig.debug) {
            Log.d(TAG, "canShowReminderForScene: $scene, arrivedTimes = $arrivedTimes, lastArrived = $lastArrived")
        }
        if (scene.interval > 0 && lastArrived > 0L) {
            // The interval is in minutes. The absolute difference means a clock set back still
            // counts as elapsed time. For example, interval 30 gives 1800 s, and an arrival 10
            // minutes earlier gives 600 s, so it is rejected.
            val intervalSeconds = scene.interval * 60
            val sec = ((filterTime - lastArrived).absoluteValue / 1000).toInt()
            if (sec < intervalSeconds) {
                return false
            }
        }
        // A maxTimes of zero or less means no cap. Otherwise, for example, maxTimes 3 blocks once
        // arrivedTimes reaches 3.
        if (scene.maxTimes in 1L..arrivedTimes) {
            return false
        }
        return true
    }

    /**
     * Record reminder time.
     *
     * @param sceneId scene ID
     * @param number number
     * @param packArrivedTime arrival time
     */
    suspend fun recordReminderTime(sceneId: Int, number: Int, packArrivedTime: Long): Unit = recordsMutex.withLock {
        // Record reminder timestamp
        val reminderTimesMap = (FlowBlock(dataStore.data, 5).first() as Map<Int, Map<Int, List<Long>>>)
            .toMutableMap()
        val reminderTimesList = reminderTimesMap[sceneId]
            ?.toMutableMap() ?: mutableMapOf<Int, List<Long>>()
        val times = reminderTimesList[number]?.toMutableList() ?: mutableListOf<Long>()
        val now: Long = System.currentTimeMillis()
        // Drop timestamps that do not fall on the current local day
        val byebye = times.filter { t ->
            when(val delta = t - now) {
                in -DAY_TIME+1..<DAY_TIME -> {
                    // Only times within a day of now can share its local day; the rest are
                    // dropped. Adding the zone offset before dividing gives a local day index. For
                    // example, at UTC+1 a time of 23:30 UTC falls on the next local day.
                    val offset = TimeZone.getDefault().getOffset(t)
                    val dayUtc = (t + offset) / DAY_TIME
                    val offsetNow = TimeZone.getDefault().getOffset(now)
                    val dayUtcNow = (now + offsetNow) / DAY_TIME
                    dayUtc != dayUtcNow
                }
                else -> {
                    true
                }
            }
        }
        // Old times are pruned before the new one is added, so packArrivedTime is always kept.
        times.removeAll(byebye)
        times.add(packArrivedTime)
        reminderTimesList[number] = times
        reminderTimesMap[sceneId] = reminderTimesList

        // The whole map is rewritten on each call, with integer keys stored as strings.
        val json = JSONObject().apply {
            reminderTimesMap.forEach { (id, idSet) ->
                put(id.toString(), JSONObject().apply {
                    idSet.forEach { (factorId, list) ->
                        put(factorId.toString(), JSONArray().apply {
                            list.forEach { time ->
                                put(time)
                            }
                        })
                    }
                })
            }
        }
        dataStore.edit { prefs ->
            prefs[remindersKey] = json.toString()
        }
    }

    /**
     * Record scene arrival and update arrival count/time.
     *
     * @param scene The scene object.
     * @param arriveTime The arrival timestamp.
     */
    suspend fun recordArrival(scene: Scene, arriveTime: Long): Unit = recordsMutex.withLock {
        // Record arrived times
        val frequencyRecordsMap = (FlowBlock(dataStore.data, 7).first() as Map<Int, Map<String, Long>>)
            .toMutableMap()
        val records = frequencyRecordsMap[scene.id]?.toMutableMap() ?: mutableMapOf<String, Long>()
        // The count only grows here; the first arrival stores 1.
        records[ARRIVED_TIMES] = (records[ARRIVED_TIMES] ?: 0L) + 1L
        records[LAST_ARRIVED] = arriveTime
        frequencyRecordsMap[scene.id] = records

        val json = JSONObject().apply {
            frequencyRecordsMap.forEach { (id, idSet) ->
                put(id.toString(), JSONObject().apply {
                    put(ARRIVED_TIMES, idSet[ARRIVED_TIMES])
                    put(LAST_ARRIVED, idSet[LAST_ARRIVED])
                })
            }
        }
        dataStore.edit { prefs ->
            prefs[arrivedReminderKey] = json.toString()
        }
    }
}

private const val TAG = "NotificationRule"
private const val ARRIVED_TIMES = "arrived_times"
private const val LAST_ARRIVED = "last_arrived"

/**
 * This is 86,400,000 ms, which fits in an Int.
 */
internal const val DAY_TIME = 24 * 60 * 60 * 1000
