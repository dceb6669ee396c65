package config

import android.content.Context

/** The user's A/B test group (kept once drawn) and what it shows. */
object AbTestConfig {
    private const val PREFS = "ab_test"

    private fun prefs() = app.context.AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** The group, 0..3, drawn once per install. */
    @JvmStatic
    fun variant(): Int {
        val p = prefs()
        if (!p.contains("variant")) p.edit().putInt("variant", (0..3).random()).apply()
        return p.getInt("variant", 0)
    }

    /** Whether the main screen's first-run guide shows for this group (groups 1 and 3). */
    @JvmStatic
    fun shouldShowGuide(context: Context): Boolean = variant() % 2 == 1
}
