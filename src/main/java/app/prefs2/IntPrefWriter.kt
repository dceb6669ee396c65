/*
 * Writes an int under key into the caller's MutablePreferences and, when asked, a companion
 * timestamp.
 */
package app.prefs2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey

suspend fun IntPrefWriter(p: MutablePreferences, i: Int, key: String, withTimestamp: Boolean) {
    val prefKey = intPreferencesKey(key)
    p[prefKey] = i

    // Also records when the value was last updated.
    if (withTimestamp) {
        // The companion long key is key plus "__udt", for example "steps__udt", and holds epoch
        // milliseconds.
        val timeKey = longPreferencesKey(key + "__udt")
        p[timeKey] = System.currentTimeMillis()
    }
}
