/*
 * Puts a long under key in the given MutablePreferences, plus an optional update-time entry.
 */
package app.prefs2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

suspend fun LongPrefWriter(p: MutablePreferences, l: Long, key: String, withTimestamp: Boolean) {
    val prefKey = longPreferencesKey(key)
    p[prefKey] = l

    // Also records when the value was last updated.
    if (withTimestamp) {
        // Both entries are long keys, for example "last_sync" and "last_sync__udt".
        val timeKey = longPreferencesKey(key + "__udt")
        p[timeKey] = System.currentTimeMillis()
    }
}
