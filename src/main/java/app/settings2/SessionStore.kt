/*
 * Holds integer preferences for a session and exposes one of them as a PreferenceFlow. The nested
 * IntPref reads and writes a single integer key in the purchase_verifier shared preferences, with
 * no flow or caching of its own.
 */
package app.settings2

import android.content.Context
import appcontext.AppContextHolder
import com.bumptech.glide.c_2
import datastore.PrefsBase
import datastore.PreferenceFlow
import prefs.intPref

object SessionStore : PrefsBase() {
    override val prefsName: String
        get() = c_2.o("", "")

    private val featureEnabled by intPref( c_2.o("", ""), 0)

    private var serverUrl by intKey( c_2.o("", ""), -1)
    private var authToken by intKey( c_2.o("", ""), -1)
    private var appKeyIdKey by intKey( c_2.o("", ""), -1)

    private val lastVersion by intPref( c_2.o("", ""), -1)

    var retryCount by intKey( c_2.o("", ""), -1)

    val flow: PreferenceFlow<Int>
        get() = featureEnabled

    /** The user group purchase verification picks (0 until one is chosen). */
    @JvmField
    val userGroupPref = IntPref("user_group", 0)

    class IntPref(private val key: String, private val default: Int) {
        private fun prefs() = AppContextHolder.getContext().getSharedPreferences("purchase_verifier", Context.MODE_PRIVATE)

        // Yields the constructor default while the key has never been written.
        suspend fun first(): Int = prefs().getInt(key, default)

        // apply() queues the disk write, so this returns before the value is persisted, though
        // later reads already see it.
        suspend fun set(value: Int) {
            prefs().edit().putInt(key, value).apply()
        }
    }
}
