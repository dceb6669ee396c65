// Stand-in for the Facebook SDK's user-data store internals (obfuscated v in the app's copy of the SDK), under the name
// app.helpers.AppUtils.mergeUserData uses: [c] whether the saved values were read, [a] the store ([a].b() reads them,
// [a].c(key, value) normalizes a value before hashing), [e] the hashed values by key. Kept though the served
// facebook-core is in: its UserDataStore holds these privately. Values are kept in the app's shared preferences.
package com.facebook.appevents

import android.content.Context
import com.facebook.FacebookSdk
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

class v_2 private constructor() {
    /** Reads the saved hashed values once. */
    @Synchronized
    fun b() {
        if (c.get()) return
        val saved = prefs().getString(KEY, "") ?: ""
        if (saved.isNotEmpty()) {
            val json = JSONObject(saved)
            for (key in json.keys()) e[key] = json.getString(key)
        }
        c.set(true)
    }

    /** [value] as it is hashed: trimmed, lower case; a phone keeps its digits only, a gender its first letter. */
    fun c(key: String, value: String): String {
        val v = value.trim().lowercase(Locale.ROOT)
        return when (key) {
            "ph" -> v.filter { it.isDigit() }
            "ge" -> if (v.isNotEmpty() && (v[0] == 'f' || v[0] == 'm')) v.substring(0, 1) else ""
            else -> v
        }
    }

    companion object {
        internal const val KEY = "com.facebook.appevents.UserDataStore.internalUserData"

        @JvmField
        val a = v_2()

        @JvmField
        val c = AtomicBoolean(false)

        @JvmField
        val e = ConcurrentHashMap<String?, String?>()

        internal fun prefs() = FacebookSdk.getApplicationContext()
            .getSharedPreferences("com.facebook.appevents.SessionInfo.userData", Context.MODE_PRIVATE)
    }
}

/** Saves the hashed values ([json], from Utility.mapToJsonStr) where [v_2.b] reads them; [kind] 0 is that save. */
class u_2(private val json: String, private val kind: Int) : Runnable {
    override fun run() {
        v_2.prefs().edit().putString(v_2.KEY, json).apply()
    }
}
