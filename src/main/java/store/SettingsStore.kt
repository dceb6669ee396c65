package store

import android.content.Context
import android.content.SharedPreferences
import app.settings2.PreferenceStore
import appcontext.AppContextHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** App settings that decide where the launch goes: whether the guide was finished, whether the language guide runs. */
object SettingsStore {
    private const val PREFS = "settings_store"
    private const val KEY_LANGUAGE_GUIDE = "language_guide_enabled"

    private fun prefs(): SharedPreferences =
        AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** Whether the user finished the onboarding (the language pick or the questionnaire): [PreferenceStore.isEnabled]. */
    val guideCompletedFlow: Flow<Boolean>
        get() = flow { emit(PreferenceStore.isEnabled) }

    fun setGuideCompleted(completed: Boolean) {
        PreferenceStore.isEnabled = completed
    }

    /** Whether new users first pick their language (GuideLanguageActivity / GuideLanguageActivityB). */
    var languageGuideEnabled: Boolean
        get() = prefs().getBoolean(KEY_LANGUAGE_GUIDE, true)
        set(value) {
            prefs().edit().putBoolean(KEY_LANGUAGE_GUIDE, value).apply()
        }
}
