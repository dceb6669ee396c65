/*
 * Turns app events into a Bundle holding the event type and app id, plus a JSON array of event
 * payloads for custom events. Both methods return null while CrashGuard flags them, and they hand
 * any Throwable to CrashGuard instead of throwing.
 */
package app.events2

import android.os.Bundle
import app.analytics.DeprecatedEventFilter
import com.facebook.appevents.f_2
import com.facebook.internal.r
import crashguard.CrashGuard
import org.json.JSONArray

object AppEventBundler {

    @JvmStatic
    fun buildBundle(eventType: EventType, appId: String, appEvents: List<f_2>): Bundle? {
        if (CrashGuard.isObjectCrashing(AppEventBundler::class.java)) return null
        try {
            val b = Bundle()
            b.putString("event", eventType.value)
            b.putString("app_id", appId)
            if (EventType.CUSTOM_APP_EVENTS == eventType) {
                val eventsJson = buildCustomEvents(appId, appEvents)
                // No bundle is made for a custom-event request with nothing to send. A null array
                // from buildCustomEvents also ends in null, because the !! throws and the catch
                // returns null.
                if (eventsJson!!.length() == 0) return null
                b.putString("custom_events", eventsJson.toString())
            }
            return b
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(AppEventBundler::class.java, t)
            return null
        }
    }

    fun buildCustomEvents(appId: String, appEvents: List<f_2>): JSONArray? {
        if (CrashGuard.isObjectCrashing(this)) return null
        try {
            val out = JSONArray()
            val filtered = appEvents.toMutableList()
            DeprecatedEventFilter.filterEvents(filtered)
            var skipFlagged = false
            if (!CrashGuard.isObjectCrashing(this)) {
                try {
                    val settings = r.k(appId, false)
                    if (settings != null) skipFlagged = settings.a
                } catch (t: Throwable) {
                    CrashGuard.handleThrowable(this, t)
                }
            }
            // The check reduces to !e.c || skipFlagged, so with skipFlagged false only events
            // whose c is false are added. A failed settings lookup above leaves skipFlagged false.
            for (e in filtered) {
                // Implicit events are kept only when the app settings allow them
                if (!e.c || (e.c && skipFlagged)) out.put(e.a)
            }
            return out
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(this, t)
            return null
        }
    }
}
