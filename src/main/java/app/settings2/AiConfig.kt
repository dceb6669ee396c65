package app.settings2

import android.content.Context
import appcontext.AppContextHolder

/** Whether the app runs on the server-side (remote) configuration rather than its local defaults. */
object AiConfig {
    private const val PREFS = "ai_config"
    private const val KEY_ENABLED = "enabled"

    fun isEnabled(): Boolean =
        AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_ENABLED, false)

    fun setEnabled(enabled: Boolean) {
        AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putBoolean(KEY_ENABLED, enabled).apply()
    }
}
