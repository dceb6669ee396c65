package app.settings

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import datastore.DataStoreModel
import kotlin.reflect.KProperty

/**
 * One typed setting of a [DataStoreModel], stored under [prefKey]. When [isEnabled], each write
 * also stamps its time under "<name>__udt".
 */
abstract class DataStoreSetting<T> {
    abstract fun name(): String
    abstract fun prefKey(): Preferences.Key<T>
    abstract fun isEnabled(): Boolean
    abstract fun defaultValue(): T

    operator fun getValue(thisRef: DataStoreModel, property: KProperty<*>): T = thisRef.read(prefKey(), defaultValue())

    operator fun setValue(thisRef: DataStoreModel, property: KProperty<*>, value: T) {
        thisRef.write(prefKey(), value)
        if (isEnabled()) thisRef.write(longPreferencesKey(name() + "__udt"), System.currentTimeMillis())
    }
}
