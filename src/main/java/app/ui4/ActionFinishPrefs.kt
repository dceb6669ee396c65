package app.ui4

import android.content.Context
import appcontext.AppContextHolder

/**
 * The finish screen's reminder-prompt counter (the role app.settings2.ReminderSettings plays for it): how many finish
 * screens opened since the user last set a reminder there. Kept in preferences, under its property's name.
 */
object ActionFinishPrefs {
    private const val FILE = "action_finish"

    private fun prefs() = AppContextHolder.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE)

    var screensSinceReminderEngage: Int
        get() = prefs().getInt("screensSinceReminderEngage", 0)
        set(value) {
            prefs().edit().putInt("screensSinceReminderEngage", value).apply()
        }
}
