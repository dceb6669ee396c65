package store

import android.content.Context
import appcontext.AppContextHolder

/** Launch preferences: [isEnabled] turns off the wait for window focus some devices need before the splash goes on. */
object PreferenceStore {
    private const val PREFS = "preference_store"
    private const val KEY_ENABLED = "enabled"

    private fun prefs() = AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun isEnabled(): Boolean = prefs().getBoolean(KEY_ENABLED, false)

    fun setEnabled(enabled: Boolean) {
        prefs().edit().putBoolean(KEY_ENABLED, enabled).apply()
    }
}
