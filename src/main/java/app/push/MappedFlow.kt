package app.push

import androidx.datastore.preferences.core.Preferences
import app.notify.ReminderItem2
import app.notify.ReminderRules
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray

/**
 * The reminder store read as the scheduler needs it: mode 6 = the saved list of scheduled reminders
 * (scene, notificationId, time), empty when unset or not a list.
 */
class MappedFlow(private val upstream: Flow<Preferences>, private val mode: Int) : Flow<List<ReminderItem2>> {
    override suspend fun collect(collector: FlowCollector<List<ReminderItem2>>) {
        upstream.collect { prefs ->
            if (mode != 6) throw IllegalArgumentException("mode $mode")
            val text = prefs[ReminderRules.remindersKey] ?: ""
            val list = ArrayList<ReminderItem2>()
            if (text.trimStart().startsWith("[")) {
                val array = JSONArray(text)
                for (i in 0 until array.length()) {
                    val obj = array.getJSONObject(i)
                    list.add(ReminderItem2(obj.getInt("scene"), obj.getInt("notificationId"), obj.getLong("time")))
                }
            }
            collector.emit(list)
        }
    }
}
