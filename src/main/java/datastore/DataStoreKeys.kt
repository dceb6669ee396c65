/*
 * Builds property delegates for DataStoreModel subclasses. Each get or set makes a typed
 * Preferences key and hands it to the model's read or write, and get also passes the default to
 * read.
 */
package datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// Properties of a DataStoreModel kept in its DataStore file. An empty key falls back to the
// property's own name, so the values stay apart.

private fun <T> dataStoreKey(key: String, defaultValue: T, make: (String) -> Preferences.Key<T>): ReadWriteProperty<DataStoreModel, T> =
    object : ReadWriteProperty<DataStoreModel, T> {
        // The key is rebuilt on each access, and keys with the same name are equal. So var soundOn
        // by boolean("", true) uses the key "soundOn" on every get and set.
        override fun getValue(thisRef: DataStoreModel, property: KProperty<*>): T =
            thisRef.read(make(key.ifEmpty { property.name }), defaultValue)

        override fun setValue(thisRef: DataStoreModel, property: KProperty<*>, value: T) =
            thisRef.write(make(key.ifEmpty { property.name }), value)
    }

fun boolean(key: String, defaultValue: Boolean): ReadWriteProperty<DataStoreModel, Boolean> =
    dataStoreKey(key, defaultValue, ::booleanPreferencesKey)

fun int(key: String, defaultValue: Int): ReadWriteProperty<DataStoreModel, Int> =
    dataStoreKey(key, defaultValue, ::intPreferencesKey)

fun string(key: String, defaultValue: String): ReadWriteProperty<DataStoreModel, String> =
    dataStoreKey(key, defaultValue, ::stringPreferencesKey)
