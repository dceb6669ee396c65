package prefs

import app.converter.ComponentFactory
import app.flow.WrappedFlow
import app.storage2.PrefKey
import datastore.PreferenceFlow
import datastore.PrefsBase
import kotlin.properties.ReadOnlyProperty

// Observable settings of a PrefsBase: a PreferenceFlow over the stored value (the default until one
// is written). An empty key falls back to the property's name. One flow is made per property.

private fun <T> prefFlow(key: String, defaultValue: T): ReadOnlyProperty<PrefsBase, PreferenceFlow<T>> {
    var made: PreferenceFlow<T>? = null
    return ReadOnlyProperty { thisRef, property ->
        made ?: run {
            val id = PrefKey(key.ifEmpty { property.name })
            val converter = ComponentFactory(defaultValue, id) { thisRef.preferences() }
            PreferenceFlow(WrappedFlow(converter.changes()), converter, id).also { made = it }
        }
    }
}

fun intPref(key: String, defaultValue: Int): ReadOnlyProperty<PrefsBase, PreferenceFlow<Int>> = prefFlow(key, defaultValue)

fun boolPref(key: String, defaultValue: Boolean): ReadOnlyProperty<PrefsBase, PreferenceFlow<Boolean>> = prefFlow(key, defaultValue)

fun longPref(key: String, defaultValue: Long): ReadOnlyProperty<PrefsBase, PreferenceFlow<Long>> = prefFlow(key, defaultValue)

fun stringPref(key: String, defaultValue: String): ReadOnlyProperty<PrefsBase, PreferenceFlow<String>> = prefFlow(key, defaultValue)
