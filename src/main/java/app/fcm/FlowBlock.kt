/*
 * Each Preferences snapshot from the upstream flow becomes nested maps. The mode picks one
 * ReminderRules key, objectOf parses its JSON text, and readTimes or readArrivals copies it into
 * LinkedHashMaps with scene keys turned to Int before it is emitted.
 */
package app.fcm

import androidx.datastore.preferences.core.Preferences
import app.notify.ReminderRules
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * The reminder rule store read as ReminderRules needs it:
 * mode 5 = the shown times per scene and notification (sceneId -> notificationId -> times),
 * mode 7 = the arrivals per scene (sceneId -> {"arrived_times", "last_arrived"}).
 * An unset key (or one holding something else) reads as an empty map.
 */
class FlowBlock(private val upstream: Flow<Preferences>, private val mode: Int) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        // Each upstream snapshot gives one emission; a mode other than 5 or 7 throws on the first
        // snapshot, not when the flow is built.
        upstream.collect { prefs ->
            when (mode) {
                5 -> collector.emit(readTimes(prefs[ReminderRules.remindersKey]))
                7 -> collector.emit(readArrivals(prefs[ReminderRules.arrivedReminderKey]))
                else -> throw IllegalArgumentException("mode $mode")
            }
        }
    }

    /**
     * Only text whose first non-blank character is an opening brace is parsed; null or anything
     * else gives null and so an empty map, while malformed JSON after the brace throws
     * JSONException.
     */
    private fun objectOf(text: String?): JSONObject? =
        if (text != null && text.trimStart().startsWith("{")) JSONObject(text) else null

    /**
     * Example: {"3":{"12":[100,200]}} becomes {3={12=[100, 200]}}; a key that is not a whole
     * number makes toInt throw.
     */
    private fun readTimes(text: String?): MutableMap<Int, Map<Int, List<Long>>> {
        val map = LinkedHashMap<Int, Map<Int, List<Long>>>()
        val json = objectOf(text) ?: return map
        for (sceneKey in json.keys()) {
            val byNumber = LinkedHashMap<Int, List<Long>>()
            val numbers = json.getJSONObject(sceneKey)
            for (numberKey in numbers.keys()) {
                val array = numbers.getJSONArray(numberKey)
                byNumber[numberKey.toInt()] = (0 until array.length()).map { array.getLong(it) }
            }
            map[sceneKey.toInt()] = byNumber
        }
        return map
    }

    private fun readArrivals(text: String?): MutableMap<Int, Map<String, Long>> {
        val map = LinkedHashMap<Int, Map<String, Long>>()
        val json = objectOf(text) ?: return map
        for (sceneKey in json.keys()) {
            val record = json.getJSONObject(sceneKey)
            val values = LinkedHashMap<String, Long>()
            // Every field is read with getLong, so {"3":{"arrived_times":2}} becomes
            // {3={arrived_times=2}}.
            for (name in record.keys()) values[name] = record.getLong(name)
            map[sceneKey.toInt()] = values
        }
        return map
    }
}
