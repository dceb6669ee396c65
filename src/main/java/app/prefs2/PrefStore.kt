/*
 * Gives blocking access to one preferences DataStore. Each setter runs edit with a writer helper
 * inside runBlocking, so the caller's thread waits until the write finishes. Each getter lets a
 * reader helper fill a Ref holder and returns its element, so the value is whatever the reader
 * left there.
 */
package app.prefs2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking

class PrefStore {

    companion object {
        /**
         * Created on first access by PrefInitAction.Step1, then shared by every call.
         */
        private val store by lazy(PrefInitAction.Step1)

        @Suppress("UNCHECKED_CAST") fun getStore(): DataStore<Preferences> = store as DataStore<Preferences>

        fun setInt(value: Int, key: String, write: Boolean) {
            runBlocking {
                getStore().edit { IntPrefWriter(it, value, key, write) }
            }
        }

        fun getInt(default: Int, key: String): Int {
            var result = 0
            runBlocking {
                // IntRef starts at 0, so 0 is returned if the reader sets nothing.
                result = Ref.IntRef().also { IntPrefReader(it, key, default) }.element
            }
            return result
        }
        
        fun setFloat(key: String, value: Float, write: Boolean) {
            runBlocking {
                getStore().edit { FloatPrefWriter(it, value, key, write) }
            }
        }

        fun getFloat(key: String, default: Float): Float {
            var result = 0f
            runBlocking {
                // FloatRef starts at 0f when the reader leaves it unset.
                result = Ref.FloatRef().also { FloatPrefReader(it, key, default) }.element
            }
            return result
        }

        fun setLong(key: String, value: Long, write: Boolean) {
            runBlocking {
                getStore().edit { LongPrefWriter(it, value, key, write) }
            }
        }

        fun getLong(default: Long, key: String): Long {
            var result = 0L
            runBlocking {
                // LongRef starts at 0L when the reader leaves it unset.
                result = Ref.LongRef().also { LongPrefReader(it, key, default) }.element
            }
            return result
        }

        fun getString(key: String, default: String): String {
            var result = ""
            runBlocking {
                // ObjectRef starts with a null element until StringPrefReader fills it.
                result = Ref.ObjectRef<String>().also { StringPrefReader(it, key, default) }.element
            }
            return result
        }

        fun saveString(key: String, value: String, write: Boolean) {
            runBlocking {
                getStore().edit { StringPrefWriter(it, value, key, write) }
            }
        }
    }
}
