package app.prefs2

import com.facebook.applinks.b_2
import kotlinx.coroutines.runBlocking

class PrefStore {

    companion object {
        private val store by lazy(PrefInitAction.Step1)

        fun getStore(): c7.h_2 = store as c7.h_2

        fun setInt(value: Int, key: String, write: Boolean) {
            runBlocking {
                b_2.t(getStore(), IntPrefWriter(value, key, write))
            }
        }

        fun getInt(default: Int, key: String): Int {
            var result = 0
            runBlocking {
                result = IntPrefReader(key, default)
            }
            return result
        }
        
        fun setFloat(key: String, value: Float, write: Boolean) {
            runBlocking {
                b_2.t(getStore(), FloatPrefWriter(value, key, write))
            }
        }

        fun getFloat(key: String, default: Float): Float {
            var result = 0f
            runBlocking {
                result = FloatPrefReader(key, default)
            }
            return result
        }

        fun setLong(key: String, value: Long, write: Boolean) {
            runBlocking {
                b_2.t(getStore(), LongPrefWriter(value, key, write))
            }
        }

        fun getLong(default: Long, key: String): Long {
            var result = 0L
            runBlocking {
                result = LongPrefReader(key, default)
            }
            return result
        }

        fun getString(key: String, default: String): String {
            var result = ""
            runBlocking {
                result = StringPrefReader(key, default)
            }
            return result
        }
    }
}
