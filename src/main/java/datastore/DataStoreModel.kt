package datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import appcontext.AppContextHolder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * A settings object kept in one Preferences DataStore file named [fileName] (in the app's files).
 * Its properties are bound with [boolean], [int], [string] and prefflow's flows.
 */
abstract class DataStoreModel {
    abstract val fileName: String

    val dataStore: DataStore<Preferences> by lazy {
        PreferenceDataStoreFactory.create { AppContextHolder.getContext().preferencesDataStoreFile(fileName) }
    }

    /** The stored value of [key], or [defaultValue] when none is stored. */
    fun <T> read(key: Preferences.Key<T>, defaultValue: T): T = runBlocking { dataStore.data.first()[key] ?: defaultValue }

    fun <T> write(key: Preferences.Key<T>, value: T) {
        runBlocking { dataStore.edit { it[key] = value } }
    }

    /** Writes [value] (Int, Long, Float, Boolean, or else a String) under [key]. */
    suspend fun putValue(key: String, value: Any?) {
        dataStore.edit {
            when (value) {
                is Int -> it[intPreferencesKey(key)] = value
                is Long -> it[longPreferencesKey(key)] = value
                is Float -> it[floatPreferencesKey(key)] = value
                is Boolean -> it[booleanPreferencesKey(key)] = value
                else -> it[stringPreferencesKey(key)] = value as String
            }
        }
    }

    suspend fun putLong(key: String, value: Long) = putValue(key, value)
}
