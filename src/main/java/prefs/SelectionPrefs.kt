package prefs

import android.content.Context
import appcontext.AppContextHolder

/** The ids the user picked on the guide's selection page, joined into one string. */
object SelectionPrefs {
    private const val FILE = "guide_selection"

    private fun prefs() = AppContextHolder.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE)

    var selectedIds: String
        get() = prefs().getString("selected_ids", "") ?: ""
        set(value) = prefs().edit().putString("selected_ids", value).apply()
}
