package app.feedback

import android.content.Context
import analytics.logEventToAnalytics

/** Reports a guide page's answer: the event [name] with its [value], through the app's analytics. */
object Launcher {
    @JvmStatic
    fun launch(context: Context, name: String?, value: String?) {
        logEventToAnalytics(context, name, value)
    }
}
