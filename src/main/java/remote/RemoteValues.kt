package remote

import app.context.AppContextHolder
import android.content.Context

/** Remote-config values as last fetched and kept on this device; [default] when none was fetched. */
object RemoteValues {
    private const val PREFS = "remote_values"

    @JvmStatic
    fun getString(key: String, default: String): String =
        AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, default) ?: default

    @JvmStatic
    fun putString(key: String, value: String) {
        AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }
}
