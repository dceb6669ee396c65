package datastore

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Text settings of a [PrefsBase] store, kept in its preferences file (an empty key falls back to the property's name). */
object PrefDelegates {
    /** Hidden ("") defaults of settings that hold JSON, by property: what an empty save decodes from. */
    private val emptyJsonDefaults = mapOf("countsPref" to "{}", "excludedPref" to "[]", "forYouPref" to "[]", "trendingPref" to "[]")

    fun stringKey(store: PrefsBase, key: String, defaultValue: String, flags: Int): ReadWriteProperty<PrefsBase, String> =
        object : ReadWriteProperty<PrefsBase, String> {
            override fun getValue(thisRef: PrefsBase, property: KProperty<*>): String {
                val default = defaultValue.ifEmpty { emptyJsonDefaults[property.name] ?: defaultValue }
                return store.preferences().getString(key.ifEmpty { property.name }, default) ?: default
            }

            override fun setValue(thisRef: PrefsBase, property: KProperty<*>, value: String) {
                store.preferences().edit().putString(key.ifEmpty { property.name }, value).apply()
            }
        }
}
