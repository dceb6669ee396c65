package coach

import app.settings.SettingsStore

/** The voice setting "coach tips" (on unless the user turned it off in the sound settings). */
object CoachTips {
    @JvmStatic
    fun enabled(): Boolean = SettingsStore.prefs().getBoolean("enable_coach_tip", true)
}
