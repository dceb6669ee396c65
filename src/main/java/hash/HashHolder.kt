package hash

import android.content.Context
import appcontext.AppContextHolder

/** This install's random id (an MD5 hex string made once and kept in preferences). */
object HashHolder {
    private const val PREFS = "install_id"
    private const val KEY = "install_id"

    var installId: String
        get() = prefs().getString(KEY, "") ?: ""
        set(value) {
            prefs().edit().putString(KEY, value).apply()
        }

    private fun prefs() = AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
}
