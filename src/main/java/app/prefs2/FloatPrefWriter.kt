/*
 * Stores a float under key in the given MutablePreferences, optionally with a timestamp entry.
 */
package app.prefs2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey

suspend fun FloatPrefWriter(p: MutablePreferences, f: Float, key: String, withTimestamp: Boolean) {
    val id = floatPreferencesKey(key)
    p[id] = f

    // Also records when the value was last updated.
    if (withTimestamp) {
        // Key "speed" gives "speed__udt", which holds epoch milliseconds and is overwritten on
        // each stamped write.
        val timeKey = longPreferencesKey(key + "__udt")
        p[timeKey] = System.currentTimeMillis()
    }
}
