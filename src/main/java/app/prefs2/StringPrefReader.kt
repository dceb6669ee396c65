/*
 * Reads one string setting from the first snapshot of HealthPrefs.get().data, stores the value or
 * default in result.element, and returns the snapshot.
 */
package app.prefs2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlin.jvm.internal.Ref

suspend fun StringPrefReader(result: Ref.ObjectRef<String>, key: String, default: String): Preferences {
    val pref = stringPreferencesKey(key)
    val prefs = HealthPrefs.get()
    val data = prefs.data

    return data.first { preferences ->
        val value = preferences[pref]
        // An unset key yields default.
        result.element = value ?: default
        true
    }
}
