/*
 * Makes property delegates that bind a Boolean, Int or Long property of a PreferenceBase to one
 * key of the SharedPreferences that its preferences() opens. Every get and set reopens that file
 * through preferences(), so the store's current context and prefix are used each time. Each set
 * commits in the background with apply().
 */
package datastore

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// Properties of a PreferenceBase kept in its preferences file. An empty key (the hidden names
// decode to "") falls back to the property's own name, so the values stay apart.

private fun keyOf(key: String, property: KProperty<*>) = key.ifEmpty { property.name }

/**
 * defaultValue is returned while the key is unset, and it is never written.
 */
fun booleanKey(key: String, defaultValue: Boolean = false): ReadWriteProperty<PreferenceBase, Boolean> =
    object : ReadWriteProperty<PreferenceBase, Boolean> {
        override fun getValue(thisRef: PreferenceBase, property: KProperty<*>): Boolean =
            thisRef.preferences().getBoolean(keyOf(key, property), defaultValue)

        override fun setValue(thisRef: PreferenceBase, property: KProperty<*>, value: Boolean) {
            // apply() updates the in-memory values at once and writes the file later, so a get
            // made right after already sees value.
            thisRef.preferences().edit().putBoolean(keyOf(key, property), value).apply()
        }
    }

fun intKey(key: String, defaultValue: Int = 0): ReadWriteProperty<PreferenceBase, Int> =
    object : ReadWriteProperty<PreferenceBase, Int> {
        override fun getValue(thisRef: PreferenceBase, property: KProperty<*>): Int =
            thisRef.preferences().getInt(keyOf(key, property), defaultValue)

        override fun setValue(thisRef: PreferenceBase, property: KProperty<*>, value: Int) {
            thisRef.preferences().edit().putInt(keyOf(key, property), value).apply()
        }
    }

fun longKey(key: String, defaultValue: Long = 0L): ReadWriteProperty<PreferenceBase, Long> =
    object : ReadWriteProperty<PreferenceBase, Long> {
        // Reading a key stored as another type throws ClassCastException.
        override fun getValue(thisRef: PreferenceBase, property: KProperty<*>): Long =
            thisRef.preferences().getLong(keyOf(key, property), defaultValue)

        override fun setValue(thisRef: PreferenceBase, property: KProperty<*>, value: Long) {
            thisRef.preferences().edit().putLong(keyOf(key, property), value).apply()
        }
    }
