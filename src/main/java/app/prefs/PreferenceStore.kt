package app.prefs

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.settings.LoadSettingWorker
import app.settings.StoreSettingBlock
import app.settings.StoreSettingWithStampBlock
import datastore.BaseDataStore
import kotlin.jvm.internal.Ref
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.runBlocking

/**
 * A setting of a [BaseDataStore] (app.settings.BooleanSetting, IntSetting, ...): read through
 * LoadSettingWorker, written through StoreSettingWithStampBlock (with its "__udt" stamp) when [isEnabled],
 * else StoreSettingBlock. The companion holds the app's general key-value preferences.
 */
abstract class PreferenceStore<T> : ReadWriteProperty<BaseDataStore, T> {
    abstract fun name(): String
    abstract fun prefKey(): Preferences.Key<T>
    abstract fun isEnabled(): Boolean
    abstract fun defaultValue(): T

    /**
     * The key the value is kept under: the setting's own, or, when that is empty (a hidden key), one named after the
     * property it is bound to, so that the settings of one store stay apart.
     */
    @Suppress("UNCHECKED_CAST")
    private fun keyFor(property: KProperty<*>): Preferences.Key<Any?> {
        val key = prefKey()
        if (key.name.isNotEmpty()) return key as Preferences.Key<Any?>
        return when (defaultValue()) {
            is Boolean -> booleanPreferencesKey(property.name)
            is Int -> intPreferencesKey(property.name)
            is Long -> longPreferencesKey(property.name)
            is Float -> floatPreferencesKey(property.name)
            else -> stringPreferencesKey(property.name)
        } as Preferences.Key<Any?>
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: BaseDataStore, property: KProperty<*>): T {
        val result = Ref.ObjectRef<Any?>()
        runBlocking { LoadSettingWorker().run(thisRef, result, keyFor(property), this@PreferenceStore) }
        return result.element as T
    }

    @Suppress("UNCHECKED_CAST")
    override fun setValue(thisRef: BaseDataStore, property: KProperty<*>, value: T) {
        val key = keyFor(property)
        runBlocking {
            if (isEnabled()) StoreSettingWithStampBlock(thisRef.dataStore, key, value, this@PreferenceStore).run()
            else StoreSettingBlock(thisRef.dataStore, key, value, this@PreferenceStore).run()
        }
    }

    companion object {
        private const val FILE = "app_preferences"

        /** Height unit 0 is centimetres (3 is ft/in). */
        @JvmStatic
        fun isCentimeters(unit: Int): Boolean = units.PreferenceStore.isCmUnit(unit)

        /** Weight unit 1 is kilograms (0 is lb). */
        @JvmStatic
        fun isKilograms(unit: Int): Boolean = units.PreferenceStore.isKgUnit(unit)

        /** [inches] as whole feet and the inches left over, with their fraction. */
        @JvmStatic
        fun toFeetAndInches(inches: Double): Pair<Int, Double> {
            val feet = kotlin.math.floor(inches / 12).toInt()
            return Pair(feet, inches - feet * 12)
        }

        @JvmStatic
        fun putString(context: Context, key: String, value: String) {
            context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, value).apply()
        }
    }
}
