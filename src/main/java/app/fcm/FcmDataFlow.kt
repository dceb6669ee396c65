package app.fcm

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray

/**
 * The push store read as the module needs it (the FCM modes of ParsingFlowCollector):
 * mode 0 the current push list, 1 the current list as raw JSON, 2 the list last sent to the server.
 * Lists are [PushRecord]s; an unset key reads as "[]".
 */
class FcmDataFlow(private val upstream: Flow<Preferences>, private val mode: Int) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect { prefs ->
            when (mode) {
                0 -> collector.emit(parse(prefs[PushState.currentDataKey] ?: "[]"))
                1 -> collector.emit(prefs[PushState.currentDataKey] ?: "[]")
                else -> collector.emit(parse(prefs[PushState.lastSendDataKey] ?: "[]"))
            }
        }
    }

    private fun parse(json: String): List<PushRecord> {
        val array = JSONArray(json)
        return (0 until array.length()).map { i ->
            val obj = array.getJSONObject(i)
            PushRecord(
                sceneId = obj.getString("sceneId").toInt(),
                notificationId = obj.getString("notificationId").toInt(),
                pushtime = obj.getLong("pushtime"),
                setTime = obj.getLong("setTime")
            )
        }
    }
}
