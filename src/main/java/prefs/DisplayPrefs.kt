package prefs

import android.content.Context
import appcontext.AppContextHolder

/** The two display scale values of the display settings screen, kept in preferences. */
object DisplayPrefs {
    private const val FILE = "display_prefs"

    private fun prefs() = AppContextHolder.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE)

    var firstValue: Float
        get() = prefs().getFloat("first_value", 1.0f)
        set(value) = prefs().edit().putFloat("first_value", value).apply()

    var secondValue: Float
        get() = prefs().getFloat("second_value", 1.0f)
        set(value) = prefs().edit().putFloat("second_value", value).apply()
}
