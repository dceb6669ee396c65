package datastore

import android.content.Context
import android.content.SharedPreferences
import appcontext.AppContextHolder
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A store of settings kept in one preferences file named by [prefsName] or [prefKey] (the class
 * name when both are empty). Plain values are bound with [intKey], [boolKey] and [longKey];
 * observable ones with prefs.intPref / boolPref / longPref. An empty key (the hidden names decode
 * to "") falls back to the property's own name, so the values stay apart.
 */
abstract class PrefsBase {
    open val prefsName: String
        get() = ""

    open val prefKey: String
        get() = ""

    fun preferences(): SharedPreferences {
        val name = prefsName.ifEmpty { prefKey }.ifEmpty { javaClass.name }
        return AppContextHolder.getContext().getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    fun intKey(key: String, defaultValue: Int = 0): ReadWriteProperty<PrefsBase, Int> =
        object : ReadWriteProperty<PrefsBase, Int> {
            override fun getValue(thisRef: PrefsBase, property: KProperty<*>): Int =
                preferences().getInt(key.ifEmpty { property.name }, defaultValue)

            override fun setValue(thisRef: PrefsBase, property: KProperty<*>, value: Int) {
                preferences().edit().putInt(key.ifEmpty { property.name }, value).apply()
            }
        }

    fun boolKey(key: String, defaultValue: Boolean = false): ReadWriteProperty<PrefsBase, Boolean> =
        object : ReadWriteProperty<PrefsBase, Boolean> {
            override fun getValue(thisRef: PrefsBase, property: KProperty<*>): Boolean =
                preferences().getBoolean(key.ifEmpty { property.name }, defaultValue)

            override fun setValue(thisRef: PrefsBase, property: KProperty<*>, value: Boolean) {
                preferences().edit().putBoolean(key.ifEmpty { property.name }, value).apply()
            }
        }

    fun longKey(key: String, defaultValue: Long = 0L): ReadWriteProperty<PrefsBase, Long> =
        object : ReadWriteProperty<PrefsBase, Long> {
            override fun getValue(thisRef: PrefsBase, property: KProperty<*>): Long =
                preferences().getLong(key.ifEmpty { property.name }, defaultValue)

            override fun setValue(thisRef: PrefsBase, property: KProperty<*>, value: Long) {
                preferences().edit().putLong(key.ifEmpty { property.name }, value).apply()
            }
        }
}
