package app.screens

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** Reports that a screen was shown: analytics' screen_view event with the screen's name and class. */
object ScreenTracker {
    @JvmStatic
    fun trackScreen(context: Context, screenName: String) {
        val params = Bundle()
        params.putString("screen_name", screenName)
        params.putString("screen_class", context.javaClass.simpleName)
        FirebaseAnalytics.getInstance(context).b(params, "screen_view")
    }
}
