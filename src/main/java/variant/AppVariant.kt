package variant

import android.content.Context
import appcontext.AppContextHolder

/**
 * The onboarding variant this install runs: 1 = the Compose questionnaire (GuideActivityV3),
 * anything else = the simple questionnaire. Read from the app's preferences, 1 where nothing was
 * stored; nothing in the app stores another, so every install runs 1.
 */
object AppVariant {
    private const val PREFS = "app_variant"
    private const val KEY_TYPE = "type"

    private fun prefs() = AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    var type: Int
        get() = prefs().getInt(KEY_TYPE, 1)
        set(value) {
            prefs().edit().putInt(KEY_TYPE, value).apply()
        }
}
