/*
 * Wraps a Preferences DataStore with typed, key-based reads and writes, where subclasses supply
 * only fileName. The dataStore instance is built lazily by DataStoreFactory on first access, and
 * every read and write goes through it. readValue and writeValue choose a reader or writer from
 * the runtime type of the default or value and block the caller with runBlocking, while putValue,
 * putInt and putLong are the suspending counterparts. The key factories stamp each setting with
 * shouldEncrypt.
 */
package datastore

import androidx.datastore.core.DataStore
import app.settings.BooleanSetting
import app.settings.IntSetting
import app.settings.LongSetting
import app.settings.StringSetting
import androidx.datastore.preferences.core.Preferences as PrefEditor
import app.workout.data.WorkoutPrefs
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking

/**
 * Wrapper around DataStore.
 */
abstract class BaseDataStore {

    /**
     * Not open, so every subclass gets ContextProvider.DEFAULT.
     */
    val contextProvider: ContextProvider = ContextProvider.DEFAULT

    /**
     * Name of the file that will be used for storing values.
     */
    abstract val fileName: String

    /**
     * DataStore instance used for writing (and reading) values.
     */
    val dataStore: DataStore<PrefEditor> by lazy(DataStoreFactory(this, 1))

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling its siblings in this scope;
     * nothing in this class launches on it.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * By default this is true only when the runtime instance is a WorkoutPrefs, and overriding it
     * changes the flag passed by all four key factories.
     */
    open val shouldEncrypt: Boolean
        get() = this is WorkoutPrefs

    /**
     * The key factories only construct a setting object holding the key, default and encryption
     * flag; they read or write nothing.
     */
    fun booleanKey(key: String, default: Boolean = false): BooleanSetting {
        return BooleanSetting(key, default, shouldEncrypt)
    }

    fun intKey(key: String, default: Int): IntSetting {
        return IntSetting(key, default, shouldEncrypt)
    }

    fun longKey(key: String, default: Long): LongSetting {
        return LongSetting(key, default, shouldEncrypt)
    }

    fun stringKey(key: String, default: String = ""): StringSetting {
        return StringSetting(key, default, shouldEncrypt)
    }

    /**
     * Passing 0L routes readValue into the Long branch, so the cast holds and 0L is the value
     * handed to the reader as its default.
     */
    fun readLong(key: String): Long {
        return readValue(0L, key) as Long
    }

    /**
     * Method allowing to read given key from DataStore as an object of the same type as [default].
     * @param default Default value of the key.
     * @param key Key name in DataStore object.
     */
    fun readValue(default: Any?, key: String): Any? {
        // The branch follows the runtime type of default: readValue(5, "k") takes the Int branch
        // and returns an Int, while a null or Double default reaches else and throws
        // IllegalArgumentException.
        return when (default) {
            is Int -> {
                // The placeholder is replaced inside runBlocking, which holds the calling thread
                // until read() finishes, so the branch returns the reader's value.
                var result = 0
                runBlocking {
                    result = ReadIntValue(this@BaseDataStore, key, default).read()
                }
                result
            }
            is Long -> {
                var result = 0L
                runBlocking {
                    result = ReadLongValue(this@BaseDataStore, key, default).read()
                }
                result
            }
            is String -> {
                var result = ""
                runBlocking {
                    result = ReadStringValue(this@BaseDataStore, key, default).read()
                }
                result
            }
            is Boolean -> {
                var result = false
                runBlocking {
                    result = ReadBooleanValue(this@BaseDataStore, key, default).read()
                }
                result
            }
            is Float -> {
                var result = 0f
                runBlocking {
                    result = ReadFloatValue(this@BaseDataStore, key, default).read()
                }
                result
            }
            else -> throw IllegalArgumentException("This type can be saved into DataStore")
        }
    }

    /**
     * Method allowing to write given value to the [dataStore] using a specified key.
     * @param key Name of the key DataStore should write to.
     * @param value Value that will be written into given key.
     */
    suspend fun putValue(
        key: String,
        value: Any
    ) {
        // Int and Long go through putInt and putLong, and the other types pass a write object's
        // invoke to DataStore.edit, which applies it in one transaction. Int and Boolean writes
        // always pass false as their flag.
        when (value) {
            is Int -> {
                putInt(key, value, false)
            }
            is Long -> {
                putLong(key, value)
            }
            is String -> {
                dataStore.edit(StringWrite(key, value)::invoke)
            }
            is Boolean -> {
                dataStore.edit(BooleanWrite(key, value, false)::invoke)
            }
            is Float -> {
                dataStore.edit(FloatWrite(key, value)::invoke)
            }
            else -> {
                throw IllegalArgumentException("This type can be saved into DataStore")
            }
        }
    }

    /**
     * This is the blocking form of putValue with the same type dispatch, but its parameters come
     * in (value, key) order.
     */
    fun writeValue(
        value: Any?,
        key: String
    ) {
        when (value) {
            is Int -> {
                runBlocking { putInt(key, value, false) }
            }
            is Long -> {
                // putLongAsync also wraps the write in runBlocking, so this branch blocks just
                // like the others.
                putLongAsync(value, key)
            }
            is String -> {
                runBlocking {
                    dataStore.edit(StringWrite(key, value)::invoke)
                }
            }
            is Boolean -> {
                runBlocking {
                    dataStore.edit(BooleanWrite(key, value, false)::invoke)
                }
            }
            is Float -> {
                runBlocking {
                    dataStore.edit(FloatWrite(key, value)::invoke)
                }
            }
            else -> {
                throw IllegalArgumentException("This type can be saved into DataStore")
            }
        }
    }

    /**
     * shouldSecure goes to IntWrite together with a null second argument.
     */
    suspend fun putInt(
        key: String,
        value: Int,
        shouldSecure: Boolean
    ) {
        dataStore.edit(IntWrite(value, null, key, shouldSecure)::invoke)
    }

    suspend fun putLong(
        key: String,
        value: Long
    ) {
        dataStore.edit(LongWrite(key, value)::invoke)
    }

    /**
     * The parameters are (value, key), the reverse of putLong(key, value).
     */
    fun putLongAsync(
        value: Long,
        key: String
    ) {
        runBlocking {
            putLong(key, value)
        }
    }
}
