package store

import android.content.Context
import android.content.SharedPreferences
import appcontext.AppContextHolder
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** App settings that decide where the launch goes: whether the guide was finished, whether the language guide runs. */
object SettingsStore {
    private const val PREFS = "settings_store"
    private const val KEY_GUIDE_COMPLETED = "guide_completed"
    private const val KEY_LANGUAGE_GUIDE = "language_guide_enabled"

    private fun prefs(): SharedPreferences =
        AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** Whether the user finished the onboarding guide; emits the stored value and every change to it. */
    val guideCompletedFlow: Flow<Boolean>
        get() = callbackFlow {
            val prefs = prefs()
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { p, key ->
                if (key == KEY_GUIDE_COMPLETED) trySend(p.getBoolean(KEY_GUIDE_COMPLETED, false))
            }
            trySend(prefs.getBoolean(KEY_GUIDE_COMPLETED, false))
            prefs.registerOnSharedPreferenceChangeListener(listener)
            awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
        }

    fun setGuideCompleted(completed: Boolean) {
        prefs().edit().putBoolean(KEY_GUIDE_COMPLETED, completed).apply()
    }

    /** Whether new users first pick their language (GuideLanguageActivity / GuideLanguageActivityB). */
    var languageGuideEnabled: Boolean
        get() = prefs().getBoolean(KEY_LANGUAGE_GUIDE, true)
        set(value) {
            prefs().edit().putBoolean(KEY_LANGUAGE_GUIDE, value).apply()
        }
}
