package datastore

import android.content.Context
import android.content.SharedPreferences
import appcontext.AppContextHolder

/**
 * A store of settings kept in one preferences file named by [prefix] (the class name when the
 * prefix is empty). Its properties are bound with [booleanKey], [intKey], [longKey] and
 * prefs.createConfig / prefs.createIntConfig.
 */
abstract class PreferenceBase {
    open val prefix: String
        get() = ""

    /** The context the store opens its file with; the application context when not set. */
    val contextProvider = ContextProvider()

    class ContextProvider {
        var context: Context? = null
    }

    fun preferences(): SharedPreferences {
        val context = contextProvider.context ?: AppContextHolder.getContext()
        val name = prefix.ifEmpty { javaClass.name }
        return context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    /** Writes [value] (Int, Long, Float, Boolean, or else a String) under [key]. */
    fun putValue(key: String, value: Any?) {
        val editor = preferences().edit()
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value as String?)
        }
        editor.apply()
    }

    fun putLong(key: String, value: Long) = putValue(key, value)
}
