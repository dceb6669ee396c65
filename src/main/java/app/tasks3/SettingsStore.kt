package app.tasks3

import datastore.PreferenceBase
import datastore.booleanKey

/**
 * Settings the language pick and the first start write: whether the app's language was (re)chosen so the
 * spoken and downloaded content follows it, whether this is a new user, and the language code in use.
 */
object SettingsStore : PreferenceBase() {
    override val prefix: String
        get() = "tasks_settings_store"

    val instance: SettingsStore
        get() = this

    var languageChanged by booleanKey("language_changed", false)
    var isNewUser by booleanKey("is_new_user", false)
    /** Whether the recorded coach voice is switched on (WorkoutGate.canUseFeature reads it). */
    var enabled by booleanKey("voice_pack_enabled", false)

    /** The voice mode's sound name (WorkoutGate.applyDigParams). */
    var sound: String
        get() = preferences().getString("sound", "") ?: ""
        set(value) {
            preferences().edit().putString("sound", value).apply()
        }

    /** The language code the app resolved at start. */
    var reminderTime: String
        get() = preferences().getString("language_code", "") ?: ""
        set(value) {
            preferences().edit().putString("language_code", value).apply()
        }

    fun markLanguageChanged(changed: Boolean) {
        languageChanged = changed
    }

    fun setNotificationsEnabled(enabled: Boolean) {
        languageChanged = enabled
    }
}
