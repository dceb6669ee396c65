package analytics

import android.content.Context
import app.workout7.AppUtilities
import com.google.firebase.analytics.FirebaseAnalytics

/** The main screen's analytics: events go to the app's analytics log, user properties to the analytics user. */
object Analytics {
    @JvmStatic
    fun logEvent(context: Context, name: String, value: String) = AppUtilities.logEventToAnalytics(context, name, value)

    @JvmStatic
    fun logProperty(context: Context, name: String, value: String) {
        FirebaseAnalytics.getInstance(context).a.zzb(name, value)
    }

    /** A switch as analytics writes it: "1" on, "0" off. */
    @JvmStatic
    fun toFlag(on: Boolean): String = if (on) "1" else "0"
}
