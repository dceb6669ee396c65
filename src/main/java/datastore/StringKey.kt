package datastore

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A string property of a PreferenceBase kept in its preferences file (an empty key falls back to the property's name). */
fun stringKey(key: String, defaultValue: String = ""): ReadWriteProperty<PreferenceBase, String> =
    object : ReadWriteProperty<PreferenceBase, String> {
        override fun getValue(thisRef: PreferenceBase, property: KProperty<*>): String =
            thisRef.preferences().getString(key.ifEmpty { property.name }, defaultValue) ?: defaultValue

        override fun setValue(thisRef: PreferenceBase, property: KProperty<*>, value: String) {
            thisRef.preferences().edit().putString(key.ifEmpty { property.name }, value).apply()
        }
    }
