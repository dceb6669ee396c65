package store

import android.content.Context
import appcontext.AppContextHolder

/**
 * Base of the player's setting-change events (app.player.*Event); its companion keeps the launch
 * preference [isEnabled], which turns off the wait for window focus some devices need before the
 * splash goes on.
 */
abstract class PreferenceStore {
    companion object {
        private const val PREFS = "preference_store"
        private const val KEY_ENABLED = "enabled"

        private fun prefs() = AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

        @JvmStatic
        fun isEnabled(): Boolean = prefs().getBoolean(KEY_ENABLED, false)

        @JvmStatic
        fun setEnabled(enabled: Boolean) {
            prefs().edit().putBoolean(KEY_ENABLED, enabled).apply()
        }
    }
}
