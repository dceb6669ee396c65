/*
 * Writes a string under key into the caller's MutablePreferences and can also stamp the write
 * time.
 */
package app.prefs2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

suspend fun StringPrefWriter(p: MutablePreferences, s: String, key: String, withTimestamp: Boolean) {
    val tag = stringPreferencesKey(key)
    p[tag] = s

    // Also records when the value was last updated.
    if (withTimestamp) {
        // The timestamp is a long key named key plus "__udt", set to epoch milliseconds.
        val timeKey = longPreferencesKey(key + "__udt")
        p[timeKey] = System.currentTimeMillis()
    }
}
