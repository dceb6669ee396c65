package ki

import android.content.Context
import app.workout7.AppUtilities

/** The guide and plan pages' analytics calls: an event with its value, and the same event once per install. */
object Prefs {
    @JvmStatic
    fun setValue(context: Context, name: String, value: String) = AppUtilities.logEventToAnalytics(context, name, value)

    @JvmStatic
    fun logValue(context: Context, name: String, value: String) = AppUtilities.logEventOnce(context, name, value)
}
