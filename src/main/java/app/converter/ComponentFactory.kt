package app.converter

import android.content.SharedPreferences
import app.storage2.PrefKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext

/**
 * Reads and writes one typed value (Int, Long, Boolean, Float or String, as [defaultValue] is) under
 * [key] in the preferences file [preferences] opens; [defaultValue] until one is written.
 */
class ComponentFactory<T>(
    val defaultValue: T,
    val key: PrefKey,
    private val preferences: () -> SharedPreferences,
) {
    @Suppress("UNCHECKED_CAST")
    fun read(): T {
        val prefs = preferences()
        if (!prefs.contains(key.name)) return defaultValue
        return prefs.all[key.name] as? T ?: defaultValue
    }

    /** Emits the stored value now and again after each change of it. */
    fun changes(): Flow<T> = callbackFlow {
        val prefs = preferences()
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
            if (changed == key.name) trySend(read())
        }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        send(read())
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }.distinctUntilChanged()

    suspend fun write(value: T) = withContext(Dispatchers.IO) {
        val editor = preferences().edit()
        when (value) {
            is Int -> editor.putInt(key.name, value)
            is Long -> editor.putLong(key.name, value)
            is Boolean -> editor.putBoolean(key.name, value)
            is Float -> editor.putFloat(key.name, value)
            is String -> editor.putString(key.name, value)
            else -> throw IllegalArgumentException("unsupported preference type: $value")
        }
        editor.commit()
        Unit
    }
}
