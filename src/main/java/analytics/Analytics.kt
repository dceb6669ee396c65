package analytics

import android.content.Context
import app.workout7.AppUtilities

// Analytics helpers of the Compose guide screens: events go to the app's analytics log (AppUtilities).
fun logEventToAnalytics(context: Context?, name: String?, value: String?) =
    AppUtilities.logEventToAnalytics(context, name, value)

@JvmName("logEventToAnalyticsExt")
fun Context?.logEventToAnalytics(name: String?, value: String?) = AppUtilities.logEventToAnalytics(this, name, value)

/** Logs the event only the first time this name and value are seen on this install. */
fun logEventOnce(context: Context?, name: String?, value: String?) = AppUtilities.logEventOnce(context, name, value)
