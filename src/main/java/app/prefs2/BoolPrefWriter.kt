/*
 * Sets a boolean under key in the given MutablePreferences, touching no other entry.
 */
package app.prefs2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

suspend fun BoolPrefWriter(p: MutablePreferences, value: Boolean, key: String) {
    val label = booleanPreferencesKey(key)
    p[label] = value
}
