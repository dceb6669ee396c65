package app.config

import datastore.PreferenceBase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A setting read as a flow: collecting it emits the value stored now; [write]/[set] store a new one.
 * Kept in its owner's preferences file under its key (the property's name while the key is empty).
 */
class StoredSetting<T>(
    private val owner: PreferenceBase,
    private val key: String,
    val defaultValue: T,
) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    fun get(): T {
        val prefs = owner.preferences()
        if (!prefs.contains(key)) return defaultValue
        return when (defaultValue) {
            is Int -> prefs.getInt(key, defaultValue)
            is Boolean -> prefs.getBoolean(key, defaultValue)
            is Long -> prefs.getLong(key, defaultValue)
            is Float -> prefs.getFloat(key, defaultValue)
            else -> prefs.getString(key, defaultValue?.toString())
        } as T
    }

    fun set(value: T) {
        val edit = owner.preferences().edit()
        when (value) {
            is Int -> edit.putInt(key, value)
            is Boolean -> edit.putBoolean(key, value)
            is Long -> edit.putLong(key, value)
            is Float -> edit.putFloat(key, value)
            else -> edit.putString(key, value?.toString())
        }
        edit.apply()
    }

    suspend fun write(value: T) = set(value)

    override suspend fun collect(collector: FlowCollector<T>) {
        collector.emit(get())
    }
}

private class SettingDelegate<T>(private val key: String, private val defaultValue: T) :
    ReadOnlyProperty<PreferenceBase, StoredSetting<T>> {
    private var setting: StoredSetting<T>? = null

    override fun getValue(thisRef: PreferenceBase, property: KProperty<*>): StoredSetting<T> =
        setting ?: StoredSetting(thisRef, key.ifEmpty { property.name }, defaultValue).also { setting = it }
}

/** An int setting of a settings object, read as a flow. */
fun configHelper(key: String, defaultValue: Int): ReadOnlyProperty<PreferenceBase, StoredSetting<Int>> =
    SettingDelegate(key, defaultValue)

/** A boolean setting of a settings object, read as a flow. */
fun booleanConfigHelper(key: String, defaultValue: Boolean): ReadOnlyProperty<PreferenceBase, StoredSetting<Boolean>> =
    SettingDelegate(key, defaultValue)
