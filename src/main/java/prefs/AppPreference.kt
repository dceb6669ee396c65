package prefs

import datastore.PreferenceBase

/** Whether the user has gone past the first-run language pick (then back there asks before leaving). */
object AppPreference : PreferenceBase() {
    override val prefix: String
        get() = "app_preference"

    val consentFlag: Boolean
        get() = preferences().getBoolean("guide_started", false)

    fun setConsent(value: Boolean) {
        preferences().edit().putBoolean("guide_started", value).apply()
    }
}
