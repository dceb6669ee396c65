package prefs

import datastore.PreferenceBase
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// Read-only settings of a PreferenceBase: the stored value, or the default until one is stored.
// An empty key falls back to the property's name.

private fun keyOf(key: String, property: KProperty<*>) = key.ifEmpty { property.name }

fun createConfig(key: String, defaultValue: Boolean): ReadOnlyProperty<PreferenceBase, Boolean> =
    ReadOnlyProperty { thisRef, property -> thisRef.preferences().getBoolean(keyOf(key, property), defaultValue) }

fun createIntConfig(key: String, defaultValue: Int): ReadOnlyProperty<PreferenceBase, Int> =
    ReadOnlyProperty { thisRef, property -> thisRef.preferences().getInt(keyOf(key, property), defaultValue) }
