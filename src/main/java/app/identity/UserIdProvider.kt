/*
 * Acts as a lazy initializer for two values: kind 0 returns the application context from
 * AppContextHolder, and any other kind returns a persisted user id. The id path calls
 * getCommonPrefs, which forces the kind 0 lazy first.
 */
package app.identity

import android.text.TextUtils
import appcontext.AppContextHolder
import java.util.UUID

class UserIdProvider private constructor(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> AppContextHolder.appContext
            else -> {
                val prefs = getCommonPrefs()
                var uid = prefs.getString("event_user_id", null)
                // A new id is the MD5 of a dashless UUID joined to the current millis, giving 32
                // hex chars. A failure stores an empty string, and since only null triggers
                // generation, that value is kept.
                if (uid == null) {
                    uid = ""
                    try {
                        var raw = UUID.randomUUID().toString()
                        if (!TextUtils.isEmpty(raw)) raw = raw.replace("-".toRegex(), "")
                        uid = md5Hex("$raw-${System.currentTimeMillis()}")
                    } catch (ex: Exception) { ex.printStackTrace() }
                    prefs.edit().putString("event_user_id", uid).apply()
                }
                uid
            }
        }
    }

    companion object {
        @JvmField val deviceIdProvider = UserIdProvider(0)
        @JvmField val userIdProvider = UserIdProvider(1)

        /** The app's user id, made once and kept in the common preferences. */
        val userId: Lazy<Any?> get() = userIdLazy
    }
}
