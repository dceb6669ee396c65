/*
 * Reads one boolean setting from the first snapshot of HealthPrefs.get().data, stores it or the
 * fallback in result, and returns that snapshot.
 */
package app.prefs2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.first
import kotlin.jvm.internal.Ref

suspend fun BoolPrefReader(result: Ref.BooleanRef, key: String, default: Boolean): Preferences {
    val label = booleanPreferencesKey(key)
    val prefs = HealthPrefs.get()
    val data = prefs.data

    return data.first { preferences ->
        val flag = preferences[label]
        // A missing key yields default.
        result.element = flag ?: default
        true
    }
}
