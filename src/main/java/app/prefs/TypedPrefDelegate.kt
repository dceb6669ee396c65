package app.prefs

import android.content.Context
import android.content.SharedPreferences
import appcontext.AppContextHolder
import crypto.CryptoUtils
import datastore.BaseStore
import datastore.ContextHolder
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** An Int property of a [BaseStore] kept in its preferences file (see [PrefDelegate]). */
class TypedPrefDelegate(defaultValue: Int, key: String, encrypt: Boolean) : PrefDelegate<Int>(defaultValue, key, encrypt)

/**
 * A property of a [BaseStore] kept in its preferences file under [key] (an empty key, the hidden names at run
 * time, falls back to the property's name). [defaultValue] (Int, Long, Float, Boolean or String) is read until a
 * value is stored. With [encrypt] the value is stored as AES text (crypto.CryptoUtils).
 */
open class PrefDelegate<T>(
    private val defaultValue: T,
    private val key: String,
    private val encrypt: Boolean,
) : ReadWriteProperty<BaseStore, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: BaseStore, property: KProperty<*>): T {
        val prefs = preferencesOf(thisRef)
        val name = key.ifEmpty { property.name }
        if (!prefs.contains(name)) return defaultValue
        if (encrypt) {
            val text = prefs.getString(name, null) ?: return defaultValue
            val plain = try {
                CryptoUtils.decryptAES(appContext(), text)
            } catch (e: Exception) {
                return defaultValue
            }
            return parse(plain) as T
        }
        return when (defaultValue) {
            is Int -> prefs.getInt(name, defaultValue)
            is Long -> prefs.getLong(name, defaultValue)
            is Float -> prefs.getFloat(name, defaultValue)
            is Boolean -> prefs.getBoolean(name, defaultValue)
            else -> prefs.getString(name, defaultValue as String?)
        } as T
    }

    override fun setValue(thisRef: BaseStore, property: KProperty<*>, value: T) {
        val name = key.ifEmpty { property.name }
        val editor = preferencesOf(thisRef).edit()
        when {
            encrypt -> editor.putString(name, CryptoUtils.encryptAES(appContext(), value.toString()))
            value is Int -> editor.putInt(name, value)
            value is Long -> editor.putLong(name, value)
            value is Float -> editor.putFloat(name, value)
            value is Boolean -> editor.putBoolean(name, value)
            else -> editor.putString(name, value as String?)
        }
        editor.apply()
    }

    /** The stored text of an encrypted value read back as the default's type. */
    private fun parse(text: String): Any? = when (defaultValue) {
        is Int -> text.toIntOrNull() ?: defaultValue
        is Long -> text.toLongOrNull() ?: defaultValue
        is Float -> text.toFloatOrNull() ?: defaultValue
        is Boolean -> text.toBoolean()
        else -> text
    }

    companion object {
        /**
         * The store's preferences: its dataStore (LambdaDispatcher kind 18, which refuses an empty file name), or,
         * when the file name is the hidden "" at run time, the file named after the store's class.
         */
        fun preferencesOf(store: BaseStore): SharedPreferences =
            if (store.fileName.isEmpty()) appContext().getSharedPreferences(store.javaClass.name, Context.MODE_PRIVATE)
            else store.dataStore as SharedPreferences

        /** The context BaseApplication gives the stores (datastore.ContextHolder), else the app's context holder. */
        private fun appContext(): Context =
            try {
                ContextHolder.context
            } catch (e: UninitializedPropertyAccessException) {
                AppContextHolder.getContext()
            }
    }
}
