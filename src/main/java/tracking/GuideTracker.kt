package tracking

import android.content.Context
import app.workout4.EventLogger
import app.workout7.AppUtilities

// Onboarding funnel events (guide pages, steps and states), logged through the app's analytics log.
object GuideTracker {

    @JvmField
    val separator: String = EventLogger.separator

    /** Logs the event, and its "once" twin the first time it is seen. */
    @JvmStatic
    fun logDualEvent(context: Context?, name: String?, value: String?) = EventLogger.logDualEvent(context, name, value)

    /** A page event carrying the state the page was opened with. */
    @JvmStatic
    fun logStateEvent(context: Context?, name: String?, state: String?) =
        AppUtilities.logEventToAnalytics(context, name, state)

    @JvmStatic
    fun logPageEvent(context: Context?, name: String?) = AppUtilities.logEventToAnalytics(context, name, "")

    /** A funnel step: logged once per install. */
    @JvmStatic
    fun logPageStep(context: Context?, step: String?) = AppUtilities.logEventOnce(context, step, "")

    @JvmStatic
    fun logGuideEvent(context: Context?, value: String?) = AppUtilities.logEventToAnalytics(context, value, "")

    /** Goal index as sent in events (0-based index -> 1-based name). */
    @JvmStatic
    fun mapIndexToName(index: Int): String = EventLogger.mapIndexToName(index)
}
