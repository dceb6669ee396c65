package app.settings

import android.content.Context
import android.content.SharedPreferences
import appcontext.AppContextHolder

/** The workout sound settings (coach tips, the voice and tips state before muting), in the "settings" preferences. */
object SettingsStore {
    @JvmStatic
    fun prefs(): SharedPreferences = AppContextHolder.getContext().getSharedPreferences("settings", Context.MODE_PRIVATE)
}
