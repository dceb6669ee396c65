package app.workout4

import android.content.Context
import app.workout7.AppUtilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Context forms of the analytics calls. */
fun Context?.logEventToAnalytics(name: String?, value: String?) = AppUtilities.logEventToAnalytics(this, name, value)

fun Context?.logEventOnce(name: String?, value: String?) = AppUtilities.logEventOnce(this, name, value)

/** Named analytics events of the app; all of them end in [AppUtilities.logEventToAnalytics]. */
object EventLogger {
    @JvmField
    val separator: String = "|"

    /** Set once the first workout of the session has been reported. */
    @JvmField
    var enabled: Boolean = false

    /** Whether a finished workout is reported with its history entry. */
    @JvmStatic
    var isHistoryEnabled: Boolean = true

    @JvmStatic fun logEventToAnalytics(context: Context?, name: String?, value: String?) = AppUtilities.logEventToAnalytics(context, name, value)
    @JvmStatic @JvmOverloads fun log(context: Context?, name: String?, value: String? = "") = AppUtilities.logEventToAnalytics(context, name, value)
    @JvmStatic fun logNamedEvent(context: Context?, name: String?, value: String?) = AppUtilities.logEventToAnalytics(context, name, value)
    @JvmStatic fun logEventWithValue(context: Context?, name: String?, value: String?) = AppUtilities.logEventToAnalytics(context, name, value)
    @JvmStatic fun logAction(context: Context?, name: String?, value: String?) = AppUtilities.logEventToAnalytics(context, name, value)
    @JvmStatic fun logDynamicEvent(context: Context?, name: String?, value: String?) = AppUtilities.logEventToAnalytics(context, name, value)

    /** Logs the event and, the first time it is seen, its "once" twin. */
    @JvmStatic
    fun logDualEvent(context: Context?, name: String?, value: String?) {
        AppUtilities.logEventToAnalytics(context, name, value)
        AppUtilities.logEventOnce(context, name, value)
    }

    /** Single-name events: the name is the whole event. */
    @JvmStatic fun logPrefixedEvent(context: Context?, name: String?) = AppUtilities.logEventToAnalytics(context, name, "")
    @JvmStatic fun logLowBatteryEvent(context: Context?, name: String?) = AppUtilities.logEventToAnalytics(context, name, "")
    @JvmStatic fun logGatedEvent(context: Context?, name: String?) = AppUtilities.logEventOnce(context, name, "")
    @JvmStatic fun logAllEvents(context: Context?, name: String?) = logDualEvent(context, name, "")
    @JvmStatic fun logPage(context: Context?, name: String?) = AppUtilities.logEventToAnalytics(context, name, "")
    @JvmStatic fun logSdkEvent(context: Context?, name: String?) = AppUtilities.logEventToAnalytics(context, name, "")
    @JvmStatic fun logConsentStateEvent(context: Context?, name: String?) = AppUtilities.logEventToAnalytics(context, name, "")
    @JvmStatic fun logSdkStateEvent(context: Context?, name: String?) = AppUtilities.logEventToAnalytics(context, name, "")
    @JvmStatic fun logSplitEvent(context: Context?, name: String?) = AppUtilities.logEventToAnalytics(context, name, "")
    @JvmStatic fun reportEvent(context: Context?, name: String?) = AppUtilities.logEventToAnalytics(context, name, "")
    @JvmStatic
    @JvmName("logGuideEvent")
    fun logGuideEventNow(context: Context?, name: String?) = AppUtilities.logEventToAnalytics(context, name, "")

    /** Guide-step events are sent once per install; the check reads preferences off the main thread. */
    @JvmStatic
    suspend fun logGuideEvent(context: Context?, name: String?) {
        withContext(Dispatchers.IO) { AppUtilities.logEventOnce(context, name, "") }
    }
    @JvmStatic fun logRuleEvent(logger: EventLogger, context: Context?, name: String?) = AppUtilities.logEventToAnalytics(context, name, "")
    @JvmStatic fun logProfileEvent(logger: EventLogger, context: Context?, name: String?) = AppUtilities.logEventToAnalytics(context, name, "")
    @JvmStatic fun logRegionEvent(logger: EventLogger, context: Context?, name: String?) = AppUtilities.logEventToAnalytics(context, name, "")

    /** [name] is "event|value"; [isApp] false marks an event raised outside a screen. */
    @JvmStatic
    @JvmOverloads
    fun logEvent(context: Context?, name: String?, isApp: Boolean = true) {
        val parts = name.orEmpty().split(separator, limit = 2)
        AppUtilities.logEventToAnalytics(context, parts[0], if (parts.size > 1) parts[1] else if (isApp) "" else "bg")
    }

    @JvmStatic
    fun logListEvent(context: Context?, name: String?, isApp: Boolean) = logEvent(context, name, isApp)

    @JvmStatic
    fun reportHeartRateOower(context: Context?, name: String?, on: Boolean) =
        AppUtilities.logEventToAnalytics(context, name, AppUtilities.buildLabel(on))

    @JvmStatic
    fun formatPageKeySimple(trainId: Long, dayIndex: Int): String = formatPageKey(trainId, dayIndex, false)

    /** "trainId_day" with the day counted from 1, e.g. 12_3. */
    @JvmStatic
    fun formatPageKey(trainId: Long, dayIndex: Int, withDay: Boolean): String =
        if (withDay || dayIndex >= 0) "${trainId}_${dayIndex + 1}" else trainId.toString()

    @JvmStatic
    fun formatIdSimple(id: Long): String = id.toString()

    @JvmStatic
    fun formatId(id: Long, simple: Boolean): String = id.toString()

    @JvmStatic
    fun getWorkoutLabel(workoutId: Long, full: Boolean): String = workoutId.toString()

    @JvmStatic
    fun getDayWorkoutLabel(workoutId: Long, dayIndex: Int, full: Boolean): String = formatPageKey(workoutId, dayIndex, true)

    /** Key of a reminder-started workout: "kind_start". */
    @JvmStatic
    fun formatEventKey(kind: Int, startTime: Long): String = "${kind}_$startTime"

    @JvmStatic
    fun activeEventKey(kind: Int, startTime: Long): String = formatEventKey(kind, startTime)

    /** Position of a card as it is named in events, counted from 1. */
    @JvmStatic
    fun mapCodeToName(code: Int): String = (code + 1).toString()

    @JvmStatic
    fun mapIndexToName(index: Int): String = (index + 1).toString()

    @JvmStatic
    fun wrapValue(value: String?): String = value.orEmpty()
}
