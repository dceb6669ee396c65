/*
 * Reads and writes single typed keys of a BaseDataStore's Preferences DataStore. Each reader waits
 * for the first emission of the store's data flow, which is the current snapshot, and looks up one
 * key, returning its default when the key is absent. Each writer only sets its key on a
 * MutablePreferences it is handed, so it must run inside an edit transaction the caller opens,
 * which commits all of that transaction's writes together. DataStoreFactory builds the DataStore
 * itself from the store's context and file name.
 */
package datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import appcontext.AppContextHolder
import kotlinx.coroutines.flow.first

// BaseDataStore's pieces: the lazy maker of its Preferences DataStore, its readers and its writers.

/** Kind 1: the store's Preferences DataStore, in the file named by its fileName (by its class while that is a hidden ""). */
class DataStoreFactory(private val store: BaseDataStore, private val kind: Int) : () -> DataStore<Preferences> {
    /**
     * Every call creates a new DataStore, and only one may be active per file, so it should be
     * called once per store.
     */
    override fun invoke(): DataStore<Preferences> {
        // A context set on contextProvider is used before the application context.
        val context = store.contextProvider.context ?: AppContextHolder.getContext()
        return PreferenceDataStoreFactory.create { context.preferencesDataStoreFile(store.fileName.ifEmpty { store.javaClass.name }) }
    }
}

/**
 * Reads one Int key and pairs with IntWrite under the same key name.
 */
class ReadIntValue(private val store: BaseDataStore, private val key: String, private val default: Int) {
    suspend fun read(): Int = store.dataStore.data.first()[intPreferencesKey(key)] ?: default
}

class ReadLongValue(private val store: BaseDataStore, private val key: String, private val default: Long) {
    suspend fun read(): Long = store.dataStore.data.first()[longPreferencesKey(key)] ?: default
}

class ReadStringValue(private val store: BaseDataStore, private val key: String, private val default: String) {
    suspend fun read(): String = store.dataStore.data.first()[stringPreferencesKey(key)] ?: default
}

class ReadBooleanValue(private val store: BaseDataStore, private val key: String, private val default: Boolean) {
    /**
     * first() stops collecting after one value, so later changes are not seen; call read again for
     * a fresh value.
     */
    suspend fun read(): Boolean = store.dataStore.data.first()[booleanPreferencesKey(key)] ?: default
}

class ReadFloatValue(private val store: BaseDataStore, private val key: String, private val default: Float) {
    suspend fun read(): Float = store.dataStore.data.first()[floatPreferencesKey(key)] ?: default
}

class StringWrite(private val key: String, private val value: String) {
    suspend fun invoke(prefs: MutablePreferences) {
        prefs[stringPreferencesKey(key)] = value
    }
}

class BooleanWrite(private val key: String, private val value: Boolean, private val secure: Boolean) {
    suspend fun invoke(prefs: MutablePreferences) {
        prefs[booleanPreferencesKey(key)] = value
    }
}

class FloatWrite(private val key: String, private val value: Float) {
    suspend fun invoke(prefs: MutablePreferences) {
        prefs[floatPreferencesKey(key)] = value
    }
}

/**
 * Takes the value first and the key third, unlike the other writers.
 */
class IntWrite(private val value: Int, private val unused: Any?, private val key: String, private val secure: Boolean) {
    suspend fun invoke(prefs: MutablePreferences) {
        prefs[intPreferencesKey(key)] = value
    }
}

class LongWrite(private val key: String, private val value: Long) {
    suspend fun invoke(prefs: MutablePreferences) {
        // Setting a key that already holds a value replaces that value.
        prefs[longPreferencesKey(key)] = value
    }
}
