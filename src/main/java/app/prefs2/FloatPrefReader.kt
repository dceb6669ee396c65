/*
 * Fetches one float setting from the first emitted snapshot, writes it into result and returns
 * that snapshot.
 */
package app.prefs2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey
import kotlinx.coroutines.flow.first
import kotlin.jvm.internal.Ref

suspend fun FloatPrefReader(result: Ref.FloatRef, name: String, default: Float): Preferences {
    val key = floatPreferencesKey(name)
    val prefs = HealthPrefs.get()
    val data = prefs.data

    return data.first { preferences ->
        val value = preferences[key]
        result.element = value ?: default
        // The predicate always returns true, so first stops at the first emission.
        true
    }
}
