package app.workout4

import appcontext.AppContextHolder

/** Whether the workout reminder is on (kept in the app's preferences); asked after a workout while it is off. */
object ReminderPromptSettings {
    private val prefs get() = AppContextHolder.getContext().getSharedPreferences("reminder_prompt", 0)

    var enabled: Boolean
        get() = prefs.getBoolean("enabled", false)
        set(value) { prefs.edit().putBoolean("enabled", value).apply() }
}
