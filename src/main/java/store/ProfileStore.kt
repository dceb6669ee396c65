package store

import android.content.Context
import appcontext.AppContextHolder

/** The profile the guide questionnaire saved (kept as its JSON text); empty until one is saved. */
object ProfileStore {
    private const val PREFS = "profile_store"
    private const val KEY_PROFILE = "saved_profile"

    private fun prefs() = AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun savedProfile(): String = prefs().getString(KEY_PROFILE, "") ?: ""

    fun saveProfile(profileJson: String) {
        prefs().edit().putString(KEY_PROFILE, profileJson).apply()
    }
}
