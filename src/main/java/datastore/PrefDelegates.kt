package datastore

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Text settings of a [PrefsBase] store, kept in its preferences file (an empty key falls back to the property's name). */
object PrefDelegates {
    fun stringKey(store: PrefsBase, key: String, defaultValue: String, flags: Int): ReadWriteProperty<PrefsBase, String> =
        object : ReadWriteProperty<PrefsBase, String> {
            override fun getValue(thisRef: PrefsBase, property: KProperty<*>): String =
                store.preferences().getString(key.ifEmpty { property.name }, defaultValue) ?: defaultValue

            override fun setValue(thisRef: PrefsBase, property: KProperty<*>, value: String) {
                store.preferences().edit().putString(key.ifEmpty { property.name }, value).apply()
            }
        }
}
