package app.prefs

import android.content.Context

/** The app's general key-value preferences. */
object PreferenceStore {
    private const val FILE = "app_preferences"

    @JvmStatic
    fun putString(context: Context, key: String, value: String) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }
}
