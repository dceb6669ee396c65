/*
 * Reads an int setting from the first preferences snapshot, copies the stored value or default
 * into result, and returns that snapshot.
 */
package app.prefs2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.first
import kotlin.jvm.internal.Ref

suspend fun IntPrefReader(result: Ref.IntRef, key: String, default: Int): Preferences {
    val pref = intPreferencesKey(key)
    val prefs = HealthPrefs.get()
    val data = prefs.data

    return data.first { preferences ->
        val value = preferences[pref]
        // An absent key gives default.
        result.element = value ?: default
        true
    }
}
