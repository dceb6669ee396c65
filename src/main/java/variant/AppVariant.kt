package variant

import android.content.Context
import appcontext.AppContextHolder

/**
 * The onboarding variant this install runs: 1 = the Compose questionnaire (GuideActivityV3),
 * anything else = the simple questionnaire. Kept in the app's preferences so it stays the same
 * for the life of the install.
 */
object AppVariant {
    private const val PREFS = "app_variant"
    private const val KEY_TYPE = "type"

    private fun prefs() = AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    var type: Int
        get() = prefs().getInt(KEY_TYPE, 0)
        set(value) {
            prefs().edit().putInt(KEY_TYPE, value).apply()
        }
}
