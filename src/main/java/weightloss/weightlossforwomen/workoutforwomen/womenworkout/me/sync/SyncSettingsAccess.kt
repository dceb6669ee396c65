package weightloss.weightlossforwomen.workoutforwomen.womenworkout.me.sync

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.storage.SpInfo
import datastore.DataStoreModel
import datastore.PreferenceBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

// How CommonSpData reads a setting of the settings stores together with the time it was set (the key's "__udt"
// stamp): the DataStore stores (DataStoreModel) and the preferences-file stores (PreferenceBase). Saving is
// app/sync's UdtSave* functions over the stores' putValue/putLong.

@Suppress("UNCHECKED_CAST")
private fun <T> keyOf(value: T, key: String): Preferences.Key<T> = when (value) {
    is Int -> intPreferencesKey(key)
    is Long -> longPreferencesKey(key)
    is Float -> floatPreferencesKey(key)
    is Boolean -> booleanPreferencesKey(key)
    else -> stringPreferencesKey(key)
} as Preferences.Key<T>

fun <T> DataStoreModel.read(default: T, key: String): T = read(keyOf(default, key), default)

fun DataStoreModel.readLong(key: String): Long = read(longPreferencesKey(key), 0L)

val DataStoreModel.scope: CoroutineScope
    get() = CoroutineScope(Dispatchers.IO)

@Suppress("UNCHECKED_CAST")
fun <T> PreferenceBase.read(default: T, key: String): T {
    val prefs = preferences()
    return when (default) {
        is Int -> prefs.getInt(key, default)
        is Long -> prefs.getLong(key, default)
        is Float -> prefs.getFloat(key, default)
        is Boolean -> prefs.getBoolean(key, default)
        else -> prefs.getString(key, default as String?)
    } as T
}

fun PreferenceBase.readLong(key: String): Long = preferences().getLong(key, 0L)

fun PreferenceBase.write(value: Any?, key: String) = putValue(key, value)

fun PreferenceBase.writeLong(value: Long, key: String) = write(value, key)

val PreferenceBase.scope: CoroutineScope
    get() = CoroutineScope(Dispatchers.IO)
