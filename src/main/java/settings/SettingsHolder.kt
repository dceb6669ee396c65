package settings

import android.content.Context
import appcontext.AppContextHolder

/** Settings kept in preferences: the saved items, one string joined by the callers' separator. */
class SettingsHolder private constructor() {
    companion object {
        private const val PREFS = "settings_holder"
        private const val KEY = "saved_items"

        @JvmField
        val instance = SettingsHolder()

        var savedItems: String
            get() = prefs().getString(KEY, "") ?: ""
            set(value) {
                prefs().edit().putString(KEY, value).apply()
            }

        private fun prefs() = AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    }
}
