/*
 * Gets one long setting from the first emitted snapshot, puts the value or default into result,
 * and returns the snapshot.
 */
package app.prefs2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.first
import kotlin.jvm.internal.Ref

suspend fun LongPrefReader(result: Ref.LongRef, key: String, default: Long): Preferences {
    val k = longPreferencesKey(key)
    val prefs = HealthPrefs.get()
    val data = prefs.data

    return data.first { preferences ->
        val value = preferences[k]
        // A missing key gives default.
        result.element = value ?: default
        true
    }
}
