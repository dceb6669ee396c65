package report

import android.content.Context
import app.workout7.AppUtilities

/** Event text helpers of the reminder screen. */
object EventHelper {
    /** Separates the fields of one logged item. */
    const val separator = "_"

    /** Logs [event] as an ad-funnel event with no value. */
    @JvmStatic
    fun logAdEventHelper(context: Context, event: String) {
        AppUtilities.logEventToAnalytics(context, event, "")
    }
}
