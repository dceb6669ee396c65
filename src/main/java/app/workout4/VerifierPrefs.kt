package app.workout4

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import appcontext.AppContextHolder

/**
 * What purchase verification keeps: the version code the app was first installed with and the user group
 * (the settings objects the verifier names hold other settings in this version of the tree).
 */
object VerifierPrefs {
    private fun prefs(): SharedPreferences =
        AppContextHolder.getContext().getSharedPreferences("purchase_verifier", Context.MODE_PRIVATE)

    /** The app's version code at its first start (saved then). */
    val firstVersionCode: Int
        get() {
            val p = prefs()
            if (!p.contains("first_version_code")) p.edit().putInt("first_version_code", currentVersionCode()).apply()
            return p.getInt("first_version_code", 0)
        }

    private fun currentVersionCode(): Int {
        val context = AppContextHolder.getContext()
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        @Suppress("DEPRECATION")
        return if (Build.VERSION.SDK_INT >= 28) info.longVersionCode.toInt() else info.versionCode
    }

    /** The user group (0 until one is chosen). */
    @JvmField
    val userGroupPref = IntPref("user_group", 0)

    class IntPref(private val key: String, private val default: Int) {
        suspend fun first(): Int = prefs().getInt(key, default)

        suspend fun set(value: Int) {
            prefs().edit().putInt(key, value).apply()
        }
    }
}
