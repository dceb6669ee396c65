// Stand-in for Firebase Remote Config's value getter (ConfigGetParameterHandler, renamed configvalues.ConfigValueReader):
// the activated and default caches hold no values here (nothing is fetched), so a string lookup gives null.
package configvalues

import android.util.Log

class ConfigValueReader {
    /** One cache of config values (activated or defaults). */
    class ConfigCache {
        val values = HashMap<String, String>()
        fun blockingGet(): Map<String, String> = values
    }

    val activatedCache = ConfigCache()
    val defaultsCache = ConfigCache()

    /** Tells the listeners that [key] was read from the activated values; there are none here. */
    fun callListeners(key: String, container: Map<String, String>) {}

    companion object {
        @JvmStatic
        fun getStringFromCache(cache: ConfigCache, key: String): String? = cache.blockingGet()[key]

        @JvmStatic
        fun logMissingValue(key: String, type: String) {
            Log.w("FirebaseRemoteConfig", "No value of type '$type' exists for parameter key '$key'.")
        }
    }
}
