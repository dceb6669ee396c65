/*
 * Turns the reminders into one JSON array, with one object per reminder in list order, and stores
 * its text under PushState's current-data key of the preferences being edited, replacing any
 * earlier list; an empty list stores "[]".
 */
package app.push

import app.fcm.PushState
import androidx.datastore.preferences.core.MutablePreferences
import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.Continuation

/** Saves the current reminder list for the push server (PushState's current data, as app.fcm.FcmDataFlow reads it). */
class PushStateAction(private val reminders: List<PushReminder>, completion: Continuation<Any?>?) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(editor: MutablePreferences) {
        val json = JSONArray()
        for (reminder in reminders) {
            // The two ids are written as strings and the two times as numbers.
            json.put(
                JSONObject()
                    .put("sceneId", reminder.sceneId.toString())
                    .put("notificationId", reminder.notificationId.toString())
                    .put("pushtime", reminder.pushtime)
                    .put("setTime", reminder.setTime)
            )
        }
        editor[PushState.currentDataKey] = json.toString()
    }
}
