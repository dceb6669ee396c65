package delegates

import app.converter.ComponentFactory
import app.flow.WrappedFlow
import app.storage2.PrefKey
import datastore.PreferenceFlow
import datastore.SettingsBase
import kotlin.properties.ReadOnlyProperty

/**
 * Observable settings of a [SettingsBase]: a PreferenceFlow over the value kept in the store's preferences file (the
 * default until one is written). One flow is made per property.
 */
object ActionHelperB {
    fun booleanPref(store: SettingsBase, key: String, defaultValue: Boolean): ReadOnlyProperty<Any?, PreferenceFlow<Boolean>> =
        prefFlow(store, key, defaultValue)

    fun intPref(store: SettingsBase, key: String, defaultValue: Int): ReadOnlyProperty<Any?, PreferenceFlow<Int>> =
        prefFlow(store, key, defaultValue)

    private fun <T> prefFlow(store: SettingsBase, key: String, defaultValue: T): ReadOnlyProperty<Any?, PreferenceFlow<T>> {
        var made: PreferenceFlow<T>? = null
        return ReadOnlyProperty { _, _ ->
            made ?: run {
                val id = PrefKey(key)
                val converter = ComponentFactory(defaultValue, id) { store.preferences() }
                PreferenceFlow(WrappedFlow(converter.changes()), converter, id).also { made = it }
            }
        }
    }
}
